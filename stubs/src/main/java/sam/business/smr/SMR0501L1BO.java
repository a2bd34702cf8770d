// Stand-in for the core library's SMR0501L1BO: the measurements (Be03) of the assets and period, by asset or by date.
package sam.business.smr;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SMR0501L1BO extends SMRRelatorioBO {

	/** ordem 0 sorts by asset then date, 1 by date then asset; the indicators named in INDMED0..4 of the parameters give the measurement columns. */
	public JasperPrint getMedicoes(ParametrosWhere whereAb25, Date dataIni, Date dataFim, int ordem, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be03data", dataIni, dataFim, sam.vo.smr.Be03.class, "be03", whereAb25);
		List<String> colunas = new ArrayList<>();
		colunas.add("Bem");
		colunas.add("ab25codigo");
		colunas.add("Nome");
		colunas.add("ab25nome");
		colunas.add("Data");
		colunas.add("be03data");
		for (int n = 0; n < 5; n++) {
			Object indicador = parametros == null ? null : parametros.get("INDMED" + n);
			if (indicador == null) continue;
			colunas.add(indicador.toString());
			colunas.add("be03med" + n);
		}
		return relatorio("SMR0501L1", "SELECT ab25codigo, ab25nome, be03data, be03med0, be03med1, be03med2, be03med3, be03med4 FROM Be03 be03"
				+ " INNER JOIN Ab25 ON ab25id = be03.be03bem", w, ordem == 0 ? "ab25codigo, be03data" : "be03data, ab25codigo", parametros,
				colunas.toArray(new String[0]));
	}
}
