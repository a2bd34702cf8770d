// Stand-in for the core library's DAO of Eb101 (accounts of a group).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb101;

public class Eb101DAO extends RootDAO<Eb101> {

	private static Object emp() { return RootDAO.idEmpresa(Eb101.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb101.class, q); }

	/** The accounts of the group (eb101id, ab21id, ab21codigo, ab21nome), by code. */
	public ListResultSet findByAgrupamentoOrderByPlanoDeContas(Long eb10id) {
		return consulta("SELECT eb101id, ab21id, ab21codigo, ab21nome FROM Eb101 INNER JOIN Ab21 ON ab21id = Eb101.ab21 WHERE Eb101.eb101 = :g ORDER BY ab21codigo", "g", eb10id);
	}

	/** Deletes the account links of the company's groups whose code starts with the code. */
	public void deletaFamilia(String codigo) {
		executa("DELETE FROM Eb101 WHERE eb101 IN (SELECT eb10id FROM Eb10 WHERE eb10codigo LIKE :c AND " + UtilDAO.whereEmpresa(sam.vo.sgc.Eb10.class, null) + ")",
				"c", codigo + "%", "empresa", RootDAO.idEmpresa(sam.vo.sgc.Eb10.class));
	}

	/** The link of that id; a new one for no id (SGC0103 asks for the link of each selected account, which a newly added account has not yet). */
	@Override
	public Eb101 get(Long id) {
		return id == null ? new Eb101() : super.get(id);
	}
}
