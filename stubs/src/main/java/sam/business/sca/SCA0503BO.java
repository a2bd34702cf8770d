// Stand-in for the core library's SCA0503BO (time clock: storing a point consisted by the user).
package sam.business.sca;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.sca.Fc10;

/** The point, with its punches, events and hours as the screen left them, is totalled again (SCABO) and stored as consisted (fc10cons 1). */
public class SCA0503BO extends ProcessoMultitec {

	public void gravarPontoConsistido(Fc10 fc10, Decimal limiteHorasNot, boolean aplicaPA) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			SCABO totalizador = new SCABO();
			totalizador.setControleThread(getControleThread());
			totalizador.totalizarHorasBase(fc10, limiteHorasNot, 3, aplicaPA);
			fc10.setFc10cons(1);
			sql.saveOrUpdate(fc10);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
