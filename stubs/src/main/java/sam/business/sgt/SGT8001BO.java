// Stand-in for the core library's business object of SGT8001 (municipal ISS file): a plain stand-in layout, not a municipality's legal one: a header (H) with the company, reference month, kind and posting date, one line (D) per document of the month of the chosen operation, and a trailer (T) with the count.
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

public class SGT8001BO extends SintegraArquivo {

	/** normal: true Normal, false Complementar; saida: true services provided (ea01oper 1), false services taken (ea01oper 0). */
	public void gerarArquivoISS(String pasta, String arquivo, Date referencia, boolean normal, Date lancamento, boolean saida) throws Exception {
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		if (referencia == null) throw new ValidacaoException("Informe o mês de referência.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		Date ini = inicioDoMes(referencia, 0);
		Date depois = inicioDoMes(referencia, 1);
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		ListResultSet rs = new Consulta().documentos(ini, depois, saida ? 1 : 0, null);
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, arquivo.trim())), StandardCharsets.ISO_8859_1))) {
			out.print("H" + num(emp.getAa65ni(), 14) + alfa(emp.getAa65na(), 35) + new SimpleDateFormat("yyyyMM").format(ini) + (normal ? "N" : "C")
					+ (saida ? "P" : "T") + (lancamento == null ? "00000000" : f.format(lancamento)) + "\r\n");
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				setMensagem("Documento " + rs.getObject(i, "ea01num"));
				Object data = rs.getObject(i, "ea01dtes") != null ? rs.getObject(i, "ea01dtes") : rs.getObject(i, "ea01dtemis");
				out.print("D" + num(str(rs.getObject(i, "ea01num")), 9) + alfa(str(rs.getObject(i, "ea01serie")), 3) + f.format((Date) data)
						+ num(str(rs.getObject(i, "ab80ceni")), 14) + alfa(str(rs.getObject(i, "aa60uf")), 2) + "\r\n");
			}
			out.print("T" + num(String.valueOf(rs.size()), 8) + "\r\n");
		}
	}
}
