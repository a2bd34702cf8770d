// Stand-in for the core library's SRH2502P2BO: deletes the chosen attendances (Fa261), and the course entry (Fa26) left without any.
package sam.business.srh;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.srh.Fa261;

public class SRH2502P2BO extends ProcessoMultitec {

	public void excluirLancamentosCursosTreinamentos(List<Fa261> lancamentos) throws Exception {
		if (lancamentos == null) return;
		ConsultaSQL sql = new ConsultaSQL();
		for (Fa261 fa261 : lancamentos) {
			if (fa261 == null || fa261.getFa261id() == null) continue;
			Object fa26 = sql.valorDe("SELECT fa26 FROM Fa261 WHERE fa261id = :id", "id", fa261.getFa261id());
			sql.executar("DELETE FROM Fa261 WHERE fa261id = :id", "id", fa261.getFa261id());
			if (fa26 != null) {
				sql.executar("DELETE FROM Fa26 WHERE fa26id = :id AND NOT EXISTS (SELECT 1 FROM Fa261 WHERE fa26 = :id)", "id", fa26);
			}
		}
	}
}
