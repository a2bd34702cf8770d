// Plain stand-in for the core library's SCA0501BO (time-clock rules as SCABO totals them): records the imported marks as the workers' points (Fc10) and punches (Fc101) and totals the points.
package sam.business.sca;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

/**
 * Each mark (idAb83, dataREP, horaREP, numREP) goes into the worker's point of that day, created when missing (the worker's cost
 * centre and timetable, situation Trabalhando), as a punch whose REP and base times are the mark's time (not PA), classified in turn as
 * entry (fc101clas 0) and exit (1), the point's first punch an entry, as SCABO pairs them and SCA0510 reads them; a punch already there at
 * the same time is not repeated. The marks go in the order of worker, date and time; a mark before the hour of limitePontoLivre
 * (LIMITEPONTOLIVRE) closes the worker's point of the day before when that point is open (an odd number of punches), as the exit of a
 * shift past midnight. Each point with an even number of punches is then totalled by SCABO with limiteHorasNot (LIMITEHORASNOT).
 */
public class SCA0501BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void comporObjetoFc10(MultiKeyMap fc10s, Decimal limiteHorasNot, Decimal limitePontoLivre) throws Exception {
		sql.beginTransaction();
		try {
			List<Object[]> marcas = new ArrayList<Object[]>();
			for (Object chave : fc10s.keySet()) marcas.add(fc10s.get(chave));
			marcas.sort(Comparator.comparing((Object[] m) -> Long.valueOf(String.valueOf(m[0]))).thenComparing(m -> (Date) m[1]).thenComparing(m -> ((Time) m[2]).toString()));
			Set<Long> gravados = new LinkedHashSet<Long>();
			for (Object[] m : marcas) {
				verificaCancelamento();
				Ab83 ab83 = sql.unicoDe(Ab83.class, "WHERE ab83id = :id", "id", Long.valueOf(String.valueOf(m[0])));
				Date data = (Date) m[1];
				Time hora = (Time) m[2];
				setMensagem("Gravando pontos de " + ab83.getAb83codigo());
				Fc10 fc10 = null;
				if (limitePontoLivre != null && hora.toLocalTime().toSecondOfDay() < limitePontoLivre.multiply(3600).intValue()) {
					Fc10 anterior = sql.unicoDe(Fc10.class, "WHERE fc10trab = :trab AND CAST(fc10data AS date) = CAST(:data AS date) - 1 ORDER BY fc10id", "trab", ab83.getAb83id(), "data", data);
					if (anterior != null && ((Number) sql.valorDe("SELECT COUNT(*) FROM Fc101 WHERE fc10 = :fc10", "fc10", anterior.getFc10id())).intValue() % 2 != 0) fc10 = anterior;
				}
				if (fc10 == null) fc10 = sql.unicoDe(Fc10.class, "WHERE fc10trab = :trab AND CAST(fc10data AS date) = CAST(:data AS date) ORDER BY fc10id", "trab", ab83.getAb83id(), "data", data);
				if (fc10 == null) {
					fc10 = novoPonto(ab83, data);
					sql.saveOrUpdate(fc10);
				}
				if (sql.valorDe("SELECT 1 FROM Fc101 WHERE fc10 = :fc10 AND fc101rep = CAST(:hora AS time)", "fc10", fc10.getFc10id(), "hora", hora.toString()) == null) {
					int marcadas = ((Number) sql.valorDe("SELECT COUNT(*) FROM Fc101 WHERE fc10 = :fc10", "fc10", fc10.getFc10id())).intValue();
					Fc101 fc101 = new Fc101();
					fc101.setFc10(fc10);
					fc101.setFc101rep(hora);
					fc101.setFc101base(hora);
					fc101.setFc101numrep((String) m[3]);
					fc101.setFc101clas(marcadas % 2);
					fc101.setFc101pa(0);
					sql.saveOrUpdate(fc101);
				}
				gravados.add(fc10.getFc10id());
			}
			SCABO totalizador = ProcessoMultitec.factory.getSCABO();
			for (Long id : gravados) {
				Fc10 fc10 = sql.unicoDe(Fc10.class, "WHERE fc10id = :id", "id", id);
				if (fc10.getFc101s().size() % 2 != 0) continue;
				sql.saveOrUpdate(totalizador.totalizarHorasBase(fc10, limiteHorasNot, 1, false));
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** A new point (not saved) of the worker on the date, in the active company, with the worker's cost centre and timetable, situation 0 (SCA0501BO, SCA0502BO). */
	static Fc10 novoPonto(Ab83 ab83, Date data) {
		Fc10 fc10 = new Fc10();
		fc10.setAa65(sam.vo.VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());
		fc10.setAb83(ab83);
		fc10.setAb20(ab83.getAb20());
		fc10.setAb89(ab83.getAb89());
		fc10.setFc10data(data);
		fc10.setFc10sit(0);
		return fc10;
	}
}
