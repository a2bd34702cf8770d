// Stand-in for the core library's Ga10DAO: the loads (Ga10) of a grouping by their stage (awaiting check-out, awaiting check-in, concluded) and check-out approval.
package sam.dao.sge;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sge.Ga10;

public class Ga10DAO extends RootDAO<Ga10> {

	static final String CARGA = "SELECT ga10.*, aa85id, aa85codigo, aa85nome, aa85placa FROM Ga10 ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo WHERE ga10agrup = :agrup ";

	/** Loads of the grouping not checked out yet, by number. */
	public ListResultSet findCargasAguardandoCheckOut(Long aa90id) {
		return consulta(CARGA + "AND ga10dataout IS NULL ORDER BY ga10num", "agrup", aa90id);
	}

	/** Loads of the grouping checked out and not checked in yet, by number. */
	public ListResultSet findCargasAguardandoCheckIn(Long aa90id) {
		return consulta(CARGA + "AND ga10dataout IS NOT NULL AND ga10datain IS NULL ORDER BY ga10num", "agrup", aa90id);
	}

	/** Loads of the grouping checked in within the check-in dates (null bounds open), of the vehicles of the range. */
	public ListResultSet findCargasConcluidasBetweenVeiculoBetweenData(Long aa90id, ParametrosWhere whereAa85, Date dtIni, Date dtFim) {
		return concluidas(aa90id, whereAa85, dtIni, dtFim, "");
	}

	/** As findCargasConcluidasBetweenVeiculoBetweenData, only the loads none of whose documents is still to deliver (entrega 0 or 2). */
	public ListResultSet findCargasConcluidasCompletasBetweenVeiculoBetweenData(Long aa90id, ParametrosWhere whereAa85, Date dtIni, Date dtFim) {
		return concluidas(aa90id, whereAa85, dtIni, dtFim, "AND NOT EXISTS (SELECT 1 FROM Ga102 WHERE ga102ga10 = ga10id AND COALESCE(ga102entrega, 0) IN (0, 2)) ");
	}

	private ListResultSet concluidas(Long aa90id, ParametrosWhere whereAa85, Date dtIni, Date dtFim, String mais) {
		ParametrosWhere w = new ParametrosWhere("ga10agrup = :agrup AND ga10datain IS NOT NULL"
				+ " AND (CAST(:dtIni AS timestamp) IS NULL OR ga10datain >= CAST(:dtIni AS timestamp))"
				+ " AND (CAST(:dtFim AS timestamp) IS NULL OR ga10datain < CAST(:dtFim AS timestamp) + interval '1 day') " + mais, "agrup", aa90id);
		w.addParametroToWhere("dtIni", dtIni);
		w.addParametroToWhere("dtFim", dtFim);
		if (whereAa85 != null && whereAa85.getWhere() != null && !whereAa85.getWhere().trim().isEmpty()) w.addWhere("AND", whereAa85);
		return consulta("SELECT ga10.*, aa85id, aa85codigo, aa85nome FROM Ga10 ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo WHERE " + w.getWhere() + " ORDER BY ga10num", w);
	}

	/** Checked-out loads of the grouping awaiting the approval of the user (a Ga104 of the user without date), within number, creation dates and vehicles. */
	public ListResultSet findByUsuarioAndNaoAprovados(Long aa90id, Long aa30id, Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereAa85) {
		ParametrosWhere w = filtroCargas(aa90id, numIni, numFin, dtIni, dtFin, whereAa85);
		w.addWhere("AND", new ParametrosWhere("ga10dataout IS NOT NULL AND ga10datain IS NULL AND EXISTS (SELECT 1 FROM Ga104 WHERE ga104ga10 = ga10id AND aa30 = :aprovador AND ga104data IS NULL)", "aprovador", aa30id));
		return consulta("SELECT ga10.*, aa85id, aa85codigo, aa85nome, aa30nome FROM Ga10 ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo LEFT JOIN Aa30 ON aa30id = ga10userout WHERE "
				+ w.getWhere() + " ORDER BY ga10num", w);
	}

	/** Loads of the grouping whose check-out is approved and that are not checked in, within number, creation dates and vehicles. */
	public ListResultSet findByAprovados(Long aa90id, Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereAa85) {
		ParametrosWhere w = filtroCargas(aa90id, numIni, numFin, dtIni, dtFin, whereAa85);
		w.addWhere("AND", new ParametrosWhere("ga10dtaprovout IS NOT NULL AND ga10datain IS NULL"));
		return consulta("SELECT ga10.*, aa85id, aa85codigo, aa85nome, aa30nome FROM Ga10 ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo LEFT JOIN Aa30 ON aa30id = ga10userout WHERE "
				+ w.getWhere() + " ORDER BY ga10num", w);
	}

	public static ParametrosWhere filtroCargas(Long aa90id, Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereAa85) {
		ParametrosWhere w = new ParametrosWhere("ga10agrup = :agrup"
				+ " AND (CAST(:numIni AS integer) IS NULL OR ga10num >= CAST(:numIni AS integer))"
				+ " AND (CAST(:numFin AS integer) IS NULL OR ga10num <= CAST(:numFin AS integer))"
				+ " AND (CAST(:dtIni AS timestamp) IS NULL OR ga10datacria >= CAST(:dtIni AS timestamp))"
				+ " AND (CAST(:dtFin AS timestamp) IS NULL OR ga10datacria < CAST(:dtFin AS timestamp) + interval '1 day')", "agrup", aa90id);
		w.addParametroToWhere("numIni", numIni);
		w.addParametroToWhere("numFin", numFin);
		w.addParametroToWhere("dtIni", dtIni);
		w.addParametroToWhere("dtFin", dtFin);
		if (whereAa85 != null && whereAa85.getWhere() != null && !whereAa85.getWhere().trim().isEmpty()) w.addWhere("AND", whereAa85);
		return w;
	}

	/** The next load number of the grouping (the highest plus one). */
	public Integer findProximoNumero(Long aa90id) {
		Object max = valor("SELECT MAX(ga10num) FROM Ga10 WHERE ga10agrup = :agrup", "agrup", aa90id);
		return max == null ? 1 : ((Number) max).intValue() + 1;
	}
}
