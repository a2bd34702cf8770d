// Stand-in for the core library's SPC6002BO: deletes the estimated cost calculations (Bd60 and their items) of a period.
package sam.business.spc;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.spc.Bd60;

public class SPC6002BO extends ProcessoMultitec {

	/** Deletes the company's estimated calculations whose month/year lies from the month of dataIni to the month of dataFin, with their items. */
	public void excluirCustos(Date dataIni, Date dataFin) throws Exception {
		int ini = mesAno(dataIni);
		int fin = mesAno(dataFin);
		if (ini > fin) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		List<Bd60> calculos = new ConsultaSQL().listar(Bd60.class, "WHERE bd60anocalc * 100 + bd60mescalc BETWEEN :ini AND :fin AND "
				+ UtilDAO.whereEmpresa(Bd60.class, null) + " ORDER BY bd60anocalc, bd60mescalc, bd60id",
				"ini", ini, "fin", fin, "empresa", RootDAO.idEmpresa(Bd60.class));
		for (Bd60 bd60 : calculos) {
			verificaCancelamento();
			setMensagem("Excluindo cálculo " + bd60.getBd60mescalc() + "/" + bd60.getBd60anocalc());
			RootDAO.factory.getBd601DAO().delete(bd60);
		}
	}

	private static int mesAno(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
	}
}
