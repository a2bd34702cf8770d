// Stand-in for the core library's DAO of Cb04 (the purchase requests).
package sam.dao.scv;

import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb04;

public class Cb04DAO extends RootDAO<Cb04> {
}
