// Stand-in for the core library's business object of SGT4001 (REDF file of the state's invoice programme): a plain stand-in layout, not the legal one: file 1 holds the documents of the period of any series but D (model 1/1A), file 2 those of series D (model 2); each has a header (10) with the company and period, a line (20) per document and a trailer (90) with the count.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;

public class SGT4001BO extends SintegraArquivo {

	public void gerarREDF_NFPaulista(String pasta, String arquivoMod1, String arquivoMod2, Date ini, Date fim) throws Exception {
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde os arquivos serão gerados.");
		if (arquivoMod1 == null || arquivoMod1.trim().isEmpty() || arquivoMod2 == null || arquivoMod2.trim().isEmpty())
			throw new ValidacaoException("Informe o nome dos arquivos.");
		if (ini == null || fim == null) throw new ValidacaoException("Informe o período.");
		if (ini.after(fim)) throw new ValidacaoException("Data inicial maior que a data final.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		ListResultSet rs = new Consulta().documentos(ini, new Date(fim.getTime() + 24L * 3600 * 1000), 1, null);
		escreve(new File(dir, arquivoMod1.trim()), rs, false, ini, fim);
		escreve(new File(dir, arquivoMod2.trim()), rs, true, ini, fim);
	}

	private void escreve(File arq, ListResultSet rs, boolean modelo2, Date ini, Date fim) throws Exception {
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		int n = 0;
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(arq), StandardCharsets.ISO_8859_1))) {
			out.print("10" + num(emp.getAa65ni(), 14) + alfa(emp.getAa65ie(), 14) + f.format(ini) + f.format(fim) + (modelo2 ? "2" : "1") + "\r\n");
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				String serie = str(rs.getObject(i, "ea01serie")).trim();
				if (serie.toUpperCase().startsWith("D") != modelo2) continue;
				Object data = rs.getObject(i, "ea01dtes") != null ? rs.getObject(i, "ea01dtes") : rs.getObject(i, "ea01dtemis");
				out.print("20" + num(str(rs.getObject(i, "ea01num")), 9) + alfa(serie, 3) + f.format((Date) data) + num(str(rs.getObject(i, "ab80ceni")), 14)
						+ alfa(str(rs.getObject(i, "ea01cfop")), 4) + "\r\n");
				n++;
			}
			out.print("90" + num(String.valueOf(n), 8) + "\r\n");
		}
	}
}
