// Stand-in for the core library's SRH1001BO: a new functional movement (Fa10) moves the worker to its cost centre and position, and ends his earlier open movement the day before it starts.
package sam.business.srh;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.SessaoBD;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class SRH1001BO extends ProcessoMultitec {

	public void atualizarDados(Ab83 trabalhador, Ab20 centroCusto, Ab98 cargo, Date inicio) throws Exception {
		if (trabalhador == null) return;
		SessaoBD.executa("UPDATE Ab83 SET ab83cc = :cc, ab83cargo = :cargo WHERE ab83id = :trab", SessaoBD.parametros("cc", centroCusto == null ? null : centroCusto.getAb20id(),
				"cargo", cargo == null ? null : cargo.getAb98id(), "trab", trabalhador.getAb83id()));
		trabalhador.setAb20(centroCusto);
		trabalhador.setAb98(cargo);
		if (inicio != null) {
			Calendar vespera = Calendar.getInstance();
			vespera.setTime(inicio);
			vespera.add(Calendar.DAY_OF_MONTH, -1);
			SessaoBD.executa("UPDATE Fa10 SET fa10dtf = :fim WHERE fa10trab = :trab AND fa10dtf IS NULL AND fa10dti < :inicio",
					SessaoBD.parametros("fim", vespera.getTime(), "trab", trabalhador.getAb83id(), "inicio", inicio));
		}
	}
}
