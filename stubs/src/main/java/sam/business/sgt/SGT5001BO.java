// Stand-in for the core library's business object of SGT5001 (state ICMS return, GIA): a plain stand-in layout, not the legal one: a header (01) with the company, reference month, kind and the transmitted flag, one line (10) per CFOP with the number of fiscal documents of the month in the books, one line (07) per payment given on the screen and a trailer (99) with the count of lines.
package sam.business.sgt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa65;

public class SGT5001BO extends SintegraArquivo {

	/** pagamentos: rows of oper (Boolean, true = tax substitution), valor (Decimal), data (Date, due date). The file is pasta/arquivo.extensao. */
	public void gerarGIA(String pasta, String arquivo, String extensao, Date referencia, Integer tipo, boolean transmitida, MultiMap pagamentos)
			throws Exception {
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		if (referencia == null) throw new ValidacaoException("Informe o mês de referência.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		String nome = arquivo.trim() + (extensao == null || extensao.trim().isEmpty() ? "" : "." + extensao.trim().replaceFirst("^\\.", ""));
		Date ini = inicioDoMes(referencia, 0);
		ListResultSet rs = new Consulta().documentos(ini, inicioDoMes(referencia, 1), 2, null);
		Map<String, Integer> porCfop = new TreeMap<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			porCfop.merge(str(rs.getObject(i, "ea01cfop")).trim(), 1, Integer::sum);
		}
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		int linhas = 1;
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, nome)), StandardCharsets.ISO_8859_1))) {
			out.print("01" + num(emp.getAa65ie(), 12) + num(emp.getAa65ni(), 14) + new SimpleDateFormat("yyyyMM").format(ini)
					+ num(String.valueOf(tipo == null ? 1 : tipo), 2) + (transmitida ? "1" : "0") + "\r\n");
			for (Map.Entry<String, Integer> e : porCfop.entrySet()) {
				out.print("10" + alfa(e.getKey(), 6) + num(String.valueOf(e.getValue()), 6) + "\r\n");
				linhas++;
			}
			for (int i = 0; pagamentos != null && i < pagamentos.size(); i++) {
				Decimal valor = pagamentos.getValorDecimal(i, "valor");
				Date data = pagamentos.getValorDate(i, "data");
				out.print("07" + (Boolean.TRUE.equals(pagamentos.getValorBoolean(i, "oper")) ? "S" : "P")
						+ num(valor == null ? "0" : valor.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), 15)
						+ (data == null ? "00000000" : f.format(data)) + "\r\n");
				linhas++;
			}
			out.print("99" + num(String.valueOf(linhas + 1), 6) + "\r\n");
		}
	}
}
