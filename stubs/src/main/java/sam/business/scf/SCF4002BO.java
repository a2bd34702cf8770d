// Stand-in for the core library's SCF4002BO: records the return of the credit protection institutions on the documents the return lists.
package sam.business.scf;

import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.scf.*;

public class SCF4002BO extends ProcessoMultitec {

	/**
	 * The documents of the return are the ones the institution refused (SCF4002 lists every SCI line with them among the errors): the mark of the
	 * remittance (SCF4001BO.exportarRemessa) is taken back, in one transaction, so the next remittance sends them again. A refused inclusion
	 * (da02spcenv 1) goes back to not sent (0, without date and institution); a refused exclusion (a paid document, which SCF4001 sends as
	 * an exclusion and marks 0) goes back to sent (1), its date and institution kept.
	 */
	public void atualizarRetorno(List<Da02> da02s) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Da02 d0 : da02s) {
				verificaCancelamento();
				Da02 d = RootDAO.factory.getDa02DAO().get(d0.getDa02id());
				if (d == null) continue;
				if (d.getDa02dtpgto() != null) {
					sql.executar("UPDATE Da02 SET da02spcenv = 1 WHERE da02id = :id", "id", d.getDa02id());
				} else {
					sql.executar("UPDATE Da02 SET da02spcenv = 0, da02spcdata = NULL, da02spcnome = NULL WHERE da02id = :id", "id", d.getDa02id());
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
