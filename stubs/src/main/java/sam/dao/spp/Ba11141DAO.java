// Stand-in for the core library's DAO of Ba11141 (the time entries of the subdocuments' resources).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba11141;

public class Ba11141DAO extends RootDAO<Ba11141> {

	/** The time entries of the resource, by date and start. */
	public java.util.List<Ba11141> findApontamentoByRec(Long ba1114id) {
		return lista("WHERE ba1114 = :id ORDER BY ba11141data, ba11141hi, ba11141id", "id", ba1114id);
	}

	/** The latest time entry of a resource of the asset, with the colour of its classification (Ab77). */
	public sam.types.ListResultSet findValoresViewProducao(Long ab25id) {
		return consulta("SELECT ba11141id, ba11141data, ba11141hi, ba11141hf, ab77corr, ab77corg, ab77corb FROM Ba11141 INNER JOIN Ba1114 ON Ba11141.ba1114 = ba1114id "
				+ "INNER JOIN Ab72 ON Ba1114.ab72 = ab72id LEFT JOIN Ab77 ON Ba11141.ab77 = ab77id WHERE ab72bem = :bem ORDER BY ba11141data DESC, ba11141hi DESC, ba11141id DESC LIMIT 1", "bem", ab25id);
	}

	/** The oldest entry of the resource with no end time, of the user (any when null), or null. */
	public Ba11141 findApontamentoMaisVelhoAbertoByRec(Long ba1114id, Long aa30id) {
		return unico("WHERE ba1114 = :rec AND ba11141hf IS NULL AND (CAST(:user AS bigint) IS NULL OR aa30 = :user) ORDER BY ba11141data, ba11141hi, ba11141id", "rec", ba1114id, "user", aa30id);
	}

	/** The entry of the resource, date, start and user, or null. */
	public Ba11141 findByUniqueKey(Long ba1114id, java.util.Date data, java.sql.Time hi, Long aa30id) {
		return unico("WHERE ba1114 = :rec AND ba11141data = :data AND ba11141hi = :hi AND aa30 = :user ORDER BY ba11141id", "rec", ba1114id, "data", data, "hi", hi, "user", aa30id);
	}
}
