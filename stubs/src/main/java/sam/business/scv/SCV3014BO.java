// Stand-in for the core library's SCV3014BO: changing the document type of documents (Ea01), by renaming or by a tied copy.
package sam.business.scv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SCV3014BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** Each document of the rows (ea01id, ab15id) takes the destination type and the next number of that type (in its company and ECF series). */
	public void alterarTipoDocumentoRenomear(MultiMap docs) throws Exception {
		sql.beginTransaction();
		try {
			for (int i = 0; i < docs.size(); i++) {
				verificaCancelamento();
				Long tipo = docs.getValorLong(i, "ab15id");
				sql.executar("UPDATE Ea01 SET ea01tipo = :tipo, ea01num = :num WHERE ea01id = :id", "tipo", tipo, "num", proximoNumero(tipo, docs.getValorLong(i, "ea01id")),
						"id", docs.getValorLong(i, "ea01id"));
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Each document of the rows (ea01id, ab15id) is copied with its items under the destination type and its next number, the copy's items
	 * coming from the original (ea011docult, what the listings of attended orders read), and the original is tied to the copy (tie date, type
	 * and number).
	 */
	public void alterarTipoDocumentoAtrelamento(MultiMap docs) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea011.class);
		sql.beginTransaction();
		try {
			for (int i = 0; i < docs.size(); i++) {
				verificaCancelamento();
				Long id = docs.getValorLong(i, "ea01id");
				Long tipo = docs.getValorLong(i, "ab15id");
				Integer num = proximoNumero(tipo, id);
				Object novo = sql.valorDe("INSERT INTO Ea01 (" + colunas("ea01", "ea01id") + ") SELECT " + colunas("ea01", "ea01id") + " FROM Ea01 WHERE ea01id = :id RETURNING ea01id",
						"id", id);
				sql.executar("UPDATE Ea01 SET ea01tipo = :tipo, ea01num = :num, ea01atreldata = NULL, ea01atreltipo = NULL, ea01atrelnum = NULL WHERE ea01id = :novo",
						"tipo", tipo, "num", num, "novo", novo);
				String cols = colunas("ea011", "ea011id");
				sql.executar("INSERT INTO Ea011 (" + cols + ") SELECT " + cols.replaceAll("(^|, )" + dono + "(,|$)", "$1CAST(:novo AS bigint)$2")
						.replaceAll("(^|, )ea011docult(,|$)", "$1CAST(:id AS bigint)$2") + " FROM Ea011 WHERE " + dono + " = :id", "novo", novo, "id", id);
				sql.executar("UPDATE Ea01 SET ea01atreldata = :hoje, ea01atreltipo = :tipo, ea01atrelnum = :num WHERE ea01id = :id", "hoje", new Date(), "tipo", tipo,
						"num", num, "id", id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** The next number of the type in the company and the ECF series of the document. */
	private Integer proximoNumero(Long tipo, Long id) {
		return RootDAO.factory.getEa01DAO().findNextNumLctoByTipoDocAndEcfSerie(tipo, (String) sql.valorDe("SELECT ea01ecfserie FROM Ea01 WHERE ea01id = :id", "id", id));
	}

	/** The columns of the table but its key, separated by commas. */
	private String colunas(String tabela, String chave) {
		ListResultSet rs = sql.consultar("SELECT column_name FROM information_schema.columns WHERE table_schema = current_schema() AND table_name = :t "
				+ "AND column_name <> :k ORDER BY ordinal_position", "t", tabela, "k", chave);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < rs.size(); i++) sb.append(i == 0 ? "" : ", ").append(rs.getString(i, "column_name"));
		return sb.toString();
	}
}
