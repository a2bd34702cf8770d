// Stand-in for the core library's DAO of Ab831 (a worker's dependents: ab831ir counts for income tax, ab831salfam for family allowance).
package sam.dao.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;

public class Ab831DAO extends RootDAO<Ab831> {

	private Integer conta(Long idAb83, String flag) {
		Object v = valor("SELECT COUNT(*) FROM Ab831 WHERE " + ConsultaSQL.colunaDono(Ab83.class, Ab831.class) + " = :ab83 AND " + flag + " = 1 AND ab831dtbaixa IS NULL",
				"ab83", idAb83);
		return v == null ? 0 : ((Number) v).intValue();
	}

	/** How many of the worker's dependents (not written off) count for income tax. */
	public Integer findAb831QtdeDependentesIR(Long idAb83) {
		return conta(idAb83, "ab831ir");
	}

	/** How many of the worker's dependents (not written off) count for family allowance. */
	public Integer findAb831QtdeDependentesSF(Long idAb83) {
		return conta(idAb83, "ab831salfam");
	}
}
