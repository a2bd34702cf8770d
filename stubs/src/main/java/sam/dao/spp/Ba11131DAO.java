// Stand-in for the core library's DAO of Ba11131 (the time entries of the subdocuments' activities).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba11131;

public class Ba11131DAO extends RootDAO<Ba11131> {

	/** The time entries of the activity, by date and start. */
	public java.util.List<Ba11131> findApontamentoByAtiv(Long ba1113id) {
		return lista("WHERE ba1113 = :id ORDER BY ba11131data, ba11131hi, ba11131id", "id", ba1113id);
	}

	/** The oldest entry of the activity with no end time, of the user (any when null), or null. */
	public Ba11131 findApontamentoMaisVelhoAbertoByAtiv(Long ba1113id, Long aa30id) {
		return unico("WHERE ba1113 = :ativ AND ba11131hf IS NULL AND (CAST(:user AS bigint) IS NULL OR aa30 = :user) ORDER BY ba11131data, ba11131hi, ba11131id", "ativ", ba1113id, "user", aa30id);
	}

	/** The entry of the activity, date, start and user, or null. */
	public Ba11131 findByUniqueKey(Long ba1113id, java.util.Date data, java.sql.Time hi, Long aa30id) {
		return unico("WHERE ba1113 = :ativ AND ba11131data = :data AND ba11131hi = :hi AND aa30 = :user ORDER BY ba11131id", "ativ", ba1113id, "data", data, "hi", hi, "user", aa30id);
	}
}
