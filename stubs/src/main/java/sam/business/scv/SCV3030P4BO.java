// Stand-in for the core library's SCV3030P4BO: exporting the packing lists (romaneios) to text files, one per packing list, one line per item.
package sam.business.scv;

import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;

public class SCV3030P4BO extends ProcessoMultitec {

	/**
	 * Writes, in the folder, a file <name><packing list number>.txt for each of the company's packing lists in the number and date ranges:
	 * a first line "R;number;date;order number" and one line "I;item code;quantity" per item.
	 */
	public void exportarRomaneios(String pasta, String arquivo, Integer numIni, Integer numFim, Date dataIni, Date dataFim) throws Exception {
		if (pasta == null || pasta.trim().length() == 0) throw new ValidacaoException("Necessário informar o local para criar os arquivos TXT.");
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do arquivo TXT.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("O local informado não existe: " + pasta);
		ParametrosWhere w = SCVUtil.where(Cb06.class);
		SCVUtil.entre(w, "cb06num", numIni, numFim);
		SCVUtil.entre(w, "cb06data", dataIni, dataFim);
		String d61 = ConsultaSQL.colunaDono(Cb06.class, Cb061.class);
		java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("dd/MM/yyyy");
		int gerados = 0;
		for (Map<String, Object> r : SCVUtil.linhas("SELECT cb06id, cb06num, cb06data, ped.ea01num AS pedido FROM Cb06 LEFT JOIN Ea01 ped ON cb06doc = ped.ea01id WHERE "
				+ w.getWhere() + " ORDER BY cb06num", w)) {
			String nome = arquivo.trim().replaceAll("(?i)\\.txt$", "") + r.get("cb06num") + ".txt";
			try (PrintWriter out = new PrintWriter(new File(dir, nome), StandardCharsets.ISO_8859_1.name())) {
				out.print("R;" + r.get("cb06num") + ";" + (r.get("cb06data") == null ? "" : fmt.format((Date) r.get("cb06data"))) + ";"
						+ (r.get("pedido") == null ? "" : r.get("pedido")) + "\r\n");
				for (Map<String, Object> i : SCVUtil.linhas("SELECT ab50codigo, cb061qt FROM Cb061 LEFT JOIN Ea011 ON Cb061.ea011 = ea011id LEFT JOIN Ab50 ON ea011item = ab50id "
						+ "WHERE Cb061." + d61 + " = :id ORDER BY cb061id", "id", r.get("cb06id"))) {
					out.print("I;" + (i.get("ab50codigo") == null ? "" : i.get("ab50codigo")) + ";" + (i.get("cb061qt") == null ? "0" : i.get("cb061qt")) + "\r\n");
				}
			}
			gerados++;
		}
		if (gerados == 0) throw new ValidacaoException("Nenhum romaneio encontrado para exportação.");
	}
}
