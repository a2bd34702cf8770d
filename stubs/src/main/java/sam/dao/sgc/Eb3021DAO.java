// Stand-in for the core library's DAO of Eb3021 (accounting).
package sam.dao.sgc;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sgc.Eb3021;

public class Eb3021DAO extends RootDAO<Eb3021> {
}
