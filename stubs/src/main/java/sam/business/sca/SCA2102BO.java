// Plain stand-in for the core library's SCA2102BO (legal layout of the AFDT, the treated time-record data file): one pipe-separated line per punch, from the punches (Fc101) of the points of the filters; not the official layout.
package sam.business.sca;

import java.io.File;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/** Lines: 1|AFDT|company|start|end|generated; 2|seq|date|time|worker code|worker name|E or S (odd punches entries)|clock number; 9|count of lines 2. */
public class SCA2102BO extends SCAArquivoBO {

	public void gerarAFDT(ParametrosWhere whereAb83, ParametrosWhere whereAb20, List<Integer> situacoes, List<Integer> tipos, Date ini, Date fim, String nomeArq,
			String local) throws Exception {
		File f = arquivo(ini, fim, nomeArq, local);
		ListResultSet rs = pontos("ab83.ab83codigo, ab83.ab83nome, fc10.fc10id, fc10.fc10data, to_char(COALESCE(fc101.fc101rep, fc101.fc101base), 'HH24MI') AS hora, fc101.fc101numrep",
				"INNER JOIN Fc101 fc101 ON fc101.fc10 = fc10.fc10id", whereAb83, whereAb20, situacoes, tipos, ini, fim,
				"fc10.fc10data, ab83.ab83codigo, COALESCE(fc101.fc101rep, fc101.fc101base), fc101.fc101id");
		SimpleDateFormat d = new SimpleDateFormat("ddMMyyyy");
		try (PrintWriter out = escritor(f)) {
			out.println(cabecalho("AFDT", ini, fim));
			Object ponto = null;
			int noDia = 0;
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				Object id = rs.getObject(i, "fc10id");
				noDia = id.equals(ponto) ? noDia + 1 : 1;
				ponto = id;
				out.println("2|" + (i + 1) + "|" + d.format((Date) rs.getObject(i, "fc10data")) + "|" + rs.getString(i, "hora") + "|" + rs.getString(i, "ab83codigo") + "|"
						+ rs.getString(i, "ab83nome") + "|" + (noDia % 2 == 1 ? "E" : "S") + "|" + (rs.getObject(i, "fc101numrep") == null ? "" : rs.getString(i, "fc101numrep")));
			}
			out.println("9|" + rs.size());
		}
	}
}
