// Stand-in for the core library's SPC0202BO: deletes the cost calculations (Bd02 and their detail) of a period; stock entries stay as they are.
package sam.business.spc;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd02DAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.spc.Bd02;

public class SPC0202BO extends ProcessoMultitec {

	/** Deletes the company's calculations from month/year initial to month/year final (inclusive), with their detail records. */
	public void eliminarLancamentos(int mesIni, int mesFin, int anoIni, int anoFin) throws Exception {
		List<Bd02> lctos = new ConsultaSQL().listar(Bd02.class, "WHERE bd02ano * 100 + bd02mes BETWEEN :ini AND :fin AND "
				+ UtilDAO.whereEmpresa(Bd02.class, null) + " ORDER BY bd02ano, bd02mes",
				"ini", anoIni * 100 + mesIni, "fin", anoFin * 100 + mesFin, "empresa", RootDAO.idEmpresa(Bd02.class));
		Bd02DAO dao = RootDAO.factory.getBd02DAO();
		for (Bd02 bd02 : lctos) {
			verificaCancelamento();
			setMensagem("Eliminando lançamento " + bd02.getBd02mes() + "/" + bd02.getBd02ano());
			dao.delete(bd02);
		}
	}
}
