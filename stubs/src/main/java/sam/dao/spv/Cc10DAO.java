// Stand-in for the core library's DAO of Cc10 (the returns/exchanges of the point of sale still in process).
package sam.dao.spv;

import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.vo.spv.Cc10;

/** Its findAll lists rows (ListResultSet), so it holds its RootDAO instead of extending it. */
public class Cc10DAO {

	private static class Dao extends RootDAO<Cc10> {
		Dao() { super(Cc10.class); }
		ListResultSet rs(String sql, Object... nomeValor) { return consulta(sql, nomeValor); }
	}

	private final Dao dao = new Dao();

	public EntidadeMultitec get(Long id, boolean flag) {
		return dao.get(id, flag);
	}

	public void saveOrUpdate(EntidadeMultitec e) {
		dao.saveOrUpdate(e);
	}

	public void delete(EntidadeMultitec e) {
		dao.delete(e);
	}

	/** The returns in process, with their entity, returned document, unit and agent. */
	public ListResultSet findAll() {
		return lista("");
	}

	/** The returns in process that the where-clause (with its parameters) selects, with their unit, the return document's entity and what findAll gives. */
	private ListResultSet lista(String where, Object... nomeValor) {
		return dao.rs("SELECT cc10id, cc10consumidor, cc10vlrdev, cc10vlracerto, cc10obs, ent.ab80codigo AS entAb80codigo, enta.aa80na AS entAa80na, "
				+ "ab15codigo, ab15nome, ea01num, ab36codigo, rep.ab80codigo AS repAb80codigo, repa.aa80na AS repAa80na, cc10un, ea01ent "
				+ "FROM Cc10 LEFT JOIN Ea01 ON ea01id = Cc10.ea01 LEFT JOIN Ab15 ON ab15id = ea01tipo "
				+ "LEFT JOIN Ab80 ent ON ent.ab80id = cc10ent LEFT JOIN Aa80 enta ON enta.aa80id = ent.ab80ent "
				+ "LEFT JOIN Ab36 ON ab36id = cc10un LEFT JOIN Ab80 rep ON rep.ab80id = cc10rep LEFT JOIN Aa80 repa ON repa.aa80id = rep.ab80ent "
				+ where + "ORDER BY cc10id", nomeValor);
	}

	/** Whether a return of the unit (and of the entity, when given) is in process. */
	public boolean isLctosByIdUNAndEnt(Long idAb36, Long idAb80) {
		return dao.rs("SELECT cc10id FROM Cc10 WHERE cc10un = :un AND (CAST(:ent AS bigint) IS NULL OR cc10ent = :ent)", "un", idAb36, "ent", idAb80).size() > 0;
	}

	/** The returns in process (as findAll) of the unit and of the entity, each when given (SPV0202's Devolução Troca gives neither). */
	public ListResultSet findByIdUNAndEnt(Long idAb36, Long idAb80) {
		return lista("WHERE (CAST(:un AS bigint) IS NULL OR cc10un = :un) AND (CAST(:ent AS bigint) IS NULL OR cc10ent = :ent) ", "un", idAb36, "ent", idAb80);
	}

	/** Whether the sale document is being returned. */
	public boolean isLctosByIdDocDev(Long idEa01) {
		return dao.rs("SELECT cc10id FROM Cc10 WHERE cc10docvda = :doc", "doc", idEa01).size() > 0;
	}
}
