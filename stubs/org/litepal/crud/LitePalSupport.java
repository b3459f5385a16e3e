// Stand-in for the LitePal library, which no registry serves: only the base class TiktokBean
// extends; the app calls none of its members.
package org.litepal.crud;

public class LitePalSupport {
}
