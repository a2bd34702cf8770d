// Stand-in for the core library's DAO of Aa482 (the log of e-mails sent through an account, Aa48).
package sam.dao.cas;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa482;

public class Aa482DAO extends RootDAO<Aa482> {

	/** The addresses already written to from an account, alphabetically, each once. */
	public List<String> findDestinatariosByIdEmail(Long idAa48) {
		return UtilDAO.colunaString(consulta("SELECT DISTINCT aa482emaildest FROM Aa482 WHERE aa48 = :aa48 "
				+ "AND aa482emaildest IS NOT NULL ORDER BY aa482emaildest", "aa48", idAa48), "aa482emaildest");
	}

	/** The mails sent from an account between two dates: aa482emaildest, aa482assunto, aa482data, aa482hora, aa482erro, aa30nome. */
	public ListResultSet findEnviadosByIdEmailBetweenData(Long idAa48, Date data0, Date data1) {
		return consulta("SELECT aa482id, aa482emaildest, aa482assunto, aa482data, aa482hora, aa482erro, aa30nome "
				+ "FROM Aa482 LEFT JOIN Aa30 ON aa30id = Aa482.aa30 WHERE Aa482.aa48 = :aa48 AND aa482data BETWEEN :data0 AND :data1 "
				+ "ORDER BY aa482data, aa482hora, aa482id", "aa48", idAa48, "data0", dia(data0, false), "data1", dia(data1, true));
	}

	private static Date dia(Date d, boolean fim) {
		if (d == null) return fim ? new Date(Long.MAX_VALUE / 2) : new Date(0);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, fim ? 23 : 0);
		c.set(Calendar.MINUTE, fim ? 59 : 0);
		c.set(Calendar.SECOND, fim ? 59 : 0);
		c.set(Calendar.MILLISECOND, fim ? 999 : 0);
		return c.getTime();
	}
}
