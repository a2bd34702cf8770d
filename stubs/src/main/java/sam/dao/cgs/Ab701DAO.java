// Stand-in for the core library's DAO of Ab701 (the hour positions of a work schedule, Ab70).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab70;
import sam.vo.cgs.Ab701;

public class Ab701DAO extends RootDAO<Ab701> {

	/** The positions (hours, Ba15BO) of the schedule from ini to fim, in order. */
	public java.util.List<Long> findTemposByIniFim(long ini, long fim, Long ab70id) {
		sam.types.ListResultSet rs = consulta("SELECT ab701tempo FROM Ab701 WHERE ab70 = :jornada AND ab701tempo BETWEEN :ini AND :fim ORDER BY ab701tempo", "jornada", ab70id, "ini", ini, "fim", fim);
		java.util.List<Long> l = new java.util.ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) l.add(rs.getLong(i, "ab701tempo"));
		return l;
	}

	/** Deletes the positions of the schedule from ini to fim. */
	public int deletarRegistros(long ini, long fim, Long ab70id) {
		return executa("DELETE FROM Ab701 WHERE ab70 = :jornada AND ab701tempo BETWEEN :ini AND :fim", "jornada", ab70id, "ini", ini, "fim", fim);
	}

	/** For each day (the position of its first hour) the hours given (0 to 23) as positions of the schedule, leaving out those it already has. */
	public void incluirJornadas(Ab70 jornada, java.util.Set<Long> dias, java.util.List<Integer> horas) {
		for (Long dia : dias) {
			for (Integer h : horas) {
				long pos = dia + h;
				if (valor("SELECT 1 FROM Ab701 WHERE ab70 = :jornada AND ab701tempo = :pos", "jornada", jornada.getAb70id(), "pos", pos) != null) continue;
				Ab701 a = new Ab701();
				a.setAb70(jornada);
				a.setAb701tempo(pos);
				saveOrUpdate(a);
			}
		}
	}

	/** Whether the schedule has the hour of the moment. */
	public boolean hasJornadaInThisTime(Long ab70id, java.util.Date momento) {
		if (ab70id == null || momento == null) return false;
		return valor("SELECT 1 FROM Ab701 WHERE ab70 = :jornada AND ab701tempo = :pos", "jornada", ab70id, "pos", sam.business.spp.Ba15BO.convertHoraEmPosicao(momento)) != null;
	}
}
