// Stand-in for the core library's DAO of Da201 (a part of the financial movements, Da20).
package sam.dao.scf;

import sam.types.ListResultSet;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da201;

public class Da201DAO extends RootDAO<Da201> {

	/** The entries with their account, document (type, number, series, instalment) and entity, as the movement's grids show them. */
	private static final String DADOS = "SELECT da201id, da201lct, da201dc, da201agrup, da201nominal, da201liquidoq, da201valorq, da10codigo, da10nome, ab15codigo, ab15nome,"
			+ " da02num, da02serie, da02parcela, aa80na FROM Da201 INNER JOIN Da10 ON da10id = Da201.da201ctac LEFT JOIN Da02 ON da02id = Da201.da201docum"
			+ " LEFT JOIN Ab15 ON ab15id = Da02.da02tipo LEFT JOIN Ab80 ON ab80id = Da02.da02ent LEFT JOIN Aa80 ON aa80id = Ab80.ab80ent";

	/** The entries of the movement (grids of deletion and change of account). */
	public ListResultSet findDadosLctoByMovimento(Long da20id) {
		return consulta(DADOS + " WHERE Da201.da201movim = :m ORDER BY da10codigo, da201lct", "m", da20id);
	}

	/** The entries of the movement on the current account. */
	public ListResultSet findLctosByMovimentoAndCtaCor(Long da20id, Long da10id) {
		return consulta(DADOS + " WHERE Da201.da201movim = :m AND Da201.da201ctac = :c ORDER BY da201lct", "m", da20id, "c", da10id);
	}

	/** The entries of the movement on the current account whose grouping is in the range, by grouping and entry. */
	public ListResultSet findLctoByMovimAndCtaCOrderAgrupAndLct(Long da20id, Long da10id, Integer agrupIni, Integer agrupFim) {
		return consulta(DADOS + " WHERE Da201.da201movim = :m AND Da201.da201ctac = :c AND COALESCE(da201agrup, 0) BETWEEN :ai AND :af ORDER BY da201agrup, da201lct",
				"m", da20id, "c", da10id, "ai", agrupIni == null ? 0 : agrupIni, "af", agrupFim == null ? Integer.MAX_VALUE : agrupFim);
	}

	/** The entries of the movement on the account, of documents of the entity to receive (rec) or pay. */
	public List<Da201> findLctosByMovimAndCCorAndEntAndRecOrPag(Long da20id, Long da10id, Long ab80id, boolean rec) {
		return lista("WHERE da201movim = :m AND da201ctac = :c AND da201docum IN (SELECT da02id FROM Da02 WHERE da02ent = :e AND da02rp = :rp) ORDER BY da201lct",
				"m", da20id, "c", da10id, "e", ab80id, "rp", rec ? 0 : 1);
	}

	/** The entries of the movement by account and entry. */
	public List<Da201> findLctosByMovimentoOrderCta(Long da20id) {
		return lista("WHERE da201movim = :m ORDER BY (SELECT da10codigo FROM Da10 WHERE da10id = da201ctac), da201lct", "m", da20id);
	}

	/** The names of the movements that hold the financial document. */
	public List<String> findMovimentosQueContemDocFinanceiro(Long da02id) {
		ListResultSet rs = consulta("SELECT DISTINCT da20nome FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da201docum = :d ORDER BY da20nome", "d", da02id);
		List<String> r = new java.util.ArrayList<String>();
		for (int i = 0; i < rs.size(); i++) r.add(rs.getString(i, "da20nome"));
		return r;
	}

	/** The next grouping number of the movement. */
	public Integer findNextAgrupamentoByMovim(Long da20id) {
		Object v = valor("SELECT COALESCE(MAX(da201agrup), 0) + 1 FROM Da201 WHERE da201movim = :m", "m", da20id);
		return ((Number) v).intValue();
	}

	/** The next entry number of the movement. */
	public Integer findNextNumLctoByMovim(Long da20id) {
		Object v = valor("SELECT COALESCE(MAX(da201lct), 0) + 1 FROM Da201 WHERE da201movim = :m", "m", da20id);
		return ((Number) v).intValue();
	}
}
