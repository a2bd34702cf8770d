// Stand-in for the core library's DAO of Da2013 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da2013;

public class Da2013DAO extends RootDAO<Da2013> {

	/** The total of the accounting rows of the movement's entries. */
	public sam.types.Decimal findSomaContabLctos(Long da20id) {
		Object v = valor("SELECT COALESCE(SUM(da2013valor), 0) FROM Da2013 INNER JOIN Da201 ON da201id = Da2013.da201 WHERE da201movim = :m", "m", da20id);
		return new sam.types.Decimal(v.toString());
	}
}
