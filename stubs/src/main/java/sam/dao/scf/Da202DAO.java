// Stand-in for the core library's DAO of Da202 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da202;

public class Da202DAO extends RootDAO<Da202> {

	private static String dono() {
		return sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scf.Da20.class, Da202.class);
	}

	/** Whether a responsible user of the movement has approved it already. */
	public boolean jaExisteAprovacao(Long da20id) {
		if (da20id == null) return false;
		return ((Number) valor("SELECT COUNT(*) FROM Da202 WHERE " + dono() + " = :m AND da202data IS NOT NULL", "m", da20id)).intValue() > 0;
	}

	/** Whether an approval of the movement is still missing. */
	public boolean verificaAprovacoes(Long da20id) {
		if (da20id == null) return false;
		return ((Number) valor("SELECT COUNT(*) FROM Da202 WHERE " + dono() + " = :m AND da202data IS NULL", "m", da20id)).intValue() > 0;
	}
}
