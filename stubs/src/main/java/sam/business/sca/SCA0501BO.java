// Plain stand-in for the core library's SCA0501BO (time-clock rules: the night-hour and free-point limits are not applied): records the imported marks as the workers' points (Fc10) and punches (Fc101).
package sam.business.sca;

import java.sql.Time;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

/**
 * Each mark (idAb83, dataREP, horaREP, numREP) goes into the worker's point of that day, created when missing (the worker's cost
 * centre and timetable, situation Trabalhando), as a punch whose REP and base times are the mark's time; a punch already there at
 * the same time is not repeated.
 */
public class SCA0501BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void comporObjetoFc10(MultiKeyMap fc10s, Decimal limiteHorasNot, Decimal limitePontoLivre) throws Exception {
		sql.beginTransaction();
		try {
			for (Object chave : fc10s.keySet()) {
				verificaCancelamento();
				Object[] m = fc10s.get(chave);
				Ab83 ab83 = sql.unicoDe(Ab83.class, "WHERE ab83id = :id", "id", Long.valueOf(String.valueOf(m[0])));
				Date data = (Date) m[1];
				Time hora = (Time) m[2];
				setMensagem("Gravando pontos de " + ab83.getAb83codigo());
				Fc10 fc10 = sql.unicoDe(Fc10.class, "WHERE fc10trab = :trab AND CAST(fc10data AS date) = CAST(:data AS date) ORDER BY fc10id", "trab", ab83.getAb83id(), "data", data);
				if (fc10 == null) {
					fc10 = novoPonto(ab83, data);
					sql.saveOrUpdate(fc10);
				}
				if (sql.valorDe("SELECT 1 FROM Fc101 WHERE fc10 = :fc10 AND fc101rep = CAST(:hora AS time)", "fc10", fc10.getFc10id(), "hora", hora.toString()) == null) {
					Fc101 fc101 = new Fc101();
					fc101.setFc10(fc10);
					fc101.setFc101rep(hora);
					fc101.setFc101base(hora);
					fc101.setFc101numrep((String) m[3]);
					sql.saveOrUpdate(fc101);
				}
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
