// Stand-in for the core library's SFP4004BO: closes the calculation: the last calculation date becomes the closing date (parameter DATAULTENC of SFP); in December, with the flag, the union-contribution year of the workers who paid the union event that year is recorded (ab83tsind).
package sam.business.sfp;

import java.util.Calendar;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;

public class SFP4004BO extends ProcessoMultitec {

	public void encerrarCalculo(Date dataUltEncerramento, Date dataUltCalculo, String eveSindical, boolean atualizarSindical) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		new sam.business.cgs.Ab01BO().atualizarParametro("DATAULTENC", "SFP", new java.text.SimpleDateFormat("dd/MM/yyyy").format(dataUltCalculo));
		if (atualizarSindical && eveSindical != null) {
			Calendar c = Calendar.getInstance();
			c.setTime(dataUltCalculo);
			sql.executar("UPDATE Ab83 SET ab83tsind = :ano WHERE ab83id IN (SELECT fb01.fb01trab FROM Fb01 fb01 INNER JOIN Fb011 fb011 ON fb011.fb01 = fb01.fb01id"
					+ " INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 WHERE ab93.ab93codigo = :eve AND EXTRACT(YEAR FROM fb01.fb01dtcalc) = :ano)", "ano", c.get(Calendar.YEAR), "eve", eveSindical);
		}
	}
}
