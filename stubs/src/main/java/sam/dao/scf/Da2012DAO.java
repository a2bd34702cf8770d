// Stand-in for the core library's DAO of Da2012 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da2012;

public class Da2012DAO extends RootDAO<Da2012> {

	/** The next cheque number of the bank: the highest of the treasury items of entries (Da2012, Da112) of accounts of the bank plus one. */
	public Integer findNextNumChequeByBanco(String numbco) {
		Object v = valor("SELECT GREATEST((SELECT COALESCE(MAX(da2012num), 0) FROM Da2012 INNER JOIN Da201 ON da201id = Da2012.da201 INNER JOIN Da10 ON da10id = Da201.da201ctac"
				+ " WHERE da10numbco = :b), (SELECT COALESCE(MAX(da112num), 0) FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 INNER JOIN Da10 ON da10id = Da11.da11ctac"
				+ " WHERE da10numbco = :b)) + 1", "b", numbco);
		return ((Number) v).intValue();
	}
}
