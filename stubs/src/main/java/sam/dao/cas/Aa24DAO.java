// Stand-in for the core library's DAO of Aa24 (versions of the data dictionary).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa24;

public class Aa24DAO extends RootDAO<Aa24> {

	public Aa24 findByUniqueKey(Integer numVersao) {
		return unico("WHERE aa24numversao = :num", "num", numVersao);
	}

	/** The latest version (highest aa24numversao). */
	public Aa24 findLastVersao() {
		return unico("ORDER BY aa24numversao DESC");
	}

	/** The versions dated from the start of dataInicial to the end of dataFinal, by number. */
	public java.util.List<Aa24> findBetweenData(java.util.Date dataInicial, java.util.Date dataFinal) {
		java.time.ZoneId z = java.time.ZoneId.systemDefault();
		java.time.LocalDate ini = dataInicial.toInstant().atZone(z).toLocalDate();
		java.time.LocalDate fim = dataFinal.toInstant().atZone(z).toLocalDate().plusDays(1);
		return lista("WHERE aa24data >= :ini AND aa24data < :fim ORDER BY aa24numversao",
				"ini", java.util.Date.from(ini.atStartOfDay(z).toInstant()), "fim", java.util.Date.from(fim.atStartOfDay(z).toInstant()));
	}

	/** The number the next version takes: the highest plus one, 1 when there is none. */
	public Integer findProxVersao() {
		Integer ultima = UtilDAO.toInteger(valor("SELECT max(aa24numversao) FROM Aa24"));
		return ultima == null ? 1 : ultima + 1;
	}
}
