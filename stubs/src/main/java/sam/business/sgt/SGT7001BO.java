// Stand-in for the core library's business object of SGT7001 (PER/DCOMP file of the federal revenue): a plain stand-in layout, not the legal one: a header (R10) with the company, the successor CNPJ, the period and the kind of assessment, one line (R20) per purchase document of the period (the credits) and a trailer (R99) with the count.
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

public class SGT7001BO extends SintegraArquivo {

	/** apuracao: 0 monthly, 1-3 the ten-day/fortnight period. Documents of entry (ea01oper 0) of the period. */
	public void gerarPERDCOMP(String pasta, String arquivo, Date ini, Date fim, String cnpjSucedida, Integer apuracao) throws Exception {
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		if (ini == null || fim == null) throw new ValidacaoException("Informe o período.");
		if (ini.after(fim)) throw new ValidacaoException("O período final é menor que o período inicial.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		ListResultSet rs = new Consulta().documentos(ini, new Date(fim.getTime() + 24L * 3600 * 1000), 0, null);
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, arquivo.trim())), StandardCharsets.ISO_8859_1))) {
			out.print("R10" + num(emp.getAa65ni(), 14) + num(cnpjSucedida, 14) + f.format(ini) + f.format(fim) + (apuracao == null ? 0 : apuracao) + "\r\n");
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				setMensagem("Documento " + rs.getObject(i, "ea01num"));
				Object data = rs.getObject(i, "ea01dtes") != null ? rs.getObject(i, "ea01dtes") : rs.getObject(i, "ea01dtemis");
				out.print("R20" + num(str(rs.getObject(i, "ab80ceni")), 14) + num(str(rs.getObject(i, "ea01num")), 9) + alfa(str(rs.getObject(i, "ea01serie")), 3)
						+ f.format((Date) data) + alfa(str(rs.getObject(i, "ea01cfop")), 4) + "\r\n");
			}
			out.print("R99" + num(String.valueOf(rs.size()), 8) + "\r\n");
		}
	}
}
