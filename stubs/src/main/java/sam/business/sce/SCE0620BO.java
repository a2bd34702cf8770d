// Plain stand-in for the core library's SCE0620BO (the XML layout of stock postings, described by src/main/resources/sam/sce/XMLSchemaLancamentoEstoque.xsd, which SCE0621 reads back): one element per posting with its columns and cost centre.
package sam.business.sce;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0620BO extends ProcessoMultitec {

	/** LancamentosEstoque.xml in the folder: one element lancamento per posting with its columns as child elements, its cost centre's code last. */
	public void gerarXML(String pasta, Integer[] mps, ParametrosWhere itens, Date dataIni, Date dataFim, ParametrosWhere movimentos) throws Exception {
		if (pasta == null || pasta.trim().length() == 0) throw new ValidacaoException("Necessário informar a pasta.");
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		ListResultSet rs = SCEFiltro.lancamentos().mps(mps).where(itens).where(movimentos).periodo("bc02data", dataIni, dataFim).consultar("bc02data, bc02id");
		try (Writer w = new OutputStreamWriter(new java.io.FileOutputStream(new File(pasta, "LancamentosEstoque.xml")), "UTF-8")) {
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<lancamentos>\n");
			for (int i = 0; i < rs.size(); i++) {
				w.write("  <lancamento>");
				for (String c : rs.getColunas()) {
					Object v = rs.getObject(i, c);
					w.write("<" + c + ">" + (v == null ? "" : sam.kernel.util.ReportUtils.formata(v).replace("&", "&amp;").replace("<", "&lt;")) + "</" + c + ">");
				}
				Object cc = new sam.business.kernel.ConsultaSQL().valorDe("SELECT ab20codigo FROM Bc02 INNER JOIN Ab20 ON ab20id = bc02cc WHERE bc02id = :id", "id", rs.getObject(i, "bc02id"));
				if (cc != null) w.write("<ab20codigo>" + cc.toString().replace("&", "&amp;").replace("<", "&lt;") + "</ab20codigo>");
				w.write("</lancamento>\n");
			}
			w.write("</lancamentos>\n");
		}
	}
}
