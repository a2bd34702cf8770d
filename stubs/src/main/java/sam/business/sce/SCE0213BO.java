// Stand-in for the core library's SCE0213BO: records the labels of simplified operations (Bc06), fills their layout file and deletes them; plain stand-in for the label printer: with no printer on the machine SCE0213 shows the labels in the print preview.
package sam.business.sce;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.util.JRLoader;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.sce.Bc06;

public class SCE0213BO extends ProcessoMultitec {

	/**
	 * Each row without bc06id becomes a label (Bc06: item, lot, serial, quantity, document type, number and date, entity, manufacture and
	 * validity dates, issue date and time, check digit and user); its number is
	 * the label id in nine digits, its check digit the modulo-10 digit of that number and its bar code (bc06num, what SCEBO reads back) the
	 * two together. The rows get back bc06id, numEtiqueta, digitoVerificador, codBarSam, the issue date and time and the user's name; a row
	 * that already has a label is a reprint and gets (and its label records) the reprint date and time, and gets back its label's number, check digit and bar code.
	 */
	public void gravarEtiquetas(MultiMap etiquetas) throws Exception {
		Date agora = new Date();
		java.sql.Time hora = java.sql.Time.valueOf(new SimpleDateFormat("HH:mm:ss").format(agora));
		String usuario = getVariaveisDoSistema().getUsuarioLogado() == null ? null : getVariaveisDoSistema().getUsuarioLogado().getAa30nome();
		for (int i = 0; i < etiquetas.size(); i++) {
			verificaCancelamento();
			Long id = etiquetas.getValorLong(i, "bc06id");
			if (id != null) {
				new sam.business.kernel.ConsultaSQL().executar("UPDATE Bc06 SET bc06reimpressao = :data, bc06reimpressaohora = :hora WHERE bc06id = :id", "data", agora,
						"hora", hora, "id", id);
				etiquetas.setValueAt(agora, i, "bc06reimpressao");
				etiquetas.setValueAt(hora, i, "bc06reimpressaohora");
				// the recorded label's number, check digit and bar code, for the print
				Bc06 gravada = RootDAO.factory.getBc06DAO().get(id);
				String codBar = gravada.getBc06num();
				etiquetas.setValueAt(codBar == null ? null : codBar.substring(0, codBar.length() - 1), i, "numEtiqueta");
				etiquetas.setValueAt(gravada.getBc06dv(), i, "digitoVerificador");
				etiquetas.setValueAt(codBar, i, "codBarSam");
				continue;
			}
			Bc06 bc06 = new Bc06();
			bc06.setAb50(RootDAO.factory.getAb50DAO().get(etiquetas.getValorLong(i, "ab50id")));
			Long ab15 = etiquetas.getValorLong(i, "ab15id"), ab80 = etiquetas.getValorLong(i, "ab80id");
			bc06.setAb15(ab15 == null ? null : RootDAO.factory.getAb15DAO().get(ab15));
			bc06.setAb80(ab80 == null ? null : RootDAO.factory.getAb80DAO().get(ab80));
			bc06.setBc06lote(etiquetas.getValorString(i, "lote"));
			bc06.setBc06serie(etiquetas.getValorString(i, "serie"));
			bc06.setBc06qt(etiquetas.getValorDecimal(i, "quantidade"));
			bc06.setBc06numdoc(etiquetas.getValorInteger(i, "numDoc"));
			bc06.setBc06emisdoc(etiquetas.getValorDate(i, "bc02dtemis"));
			bc06.setBc06emissao(agora);
			bc06.setBc06emissaohora(hora);
			bc06.setBc06dtfabric(etiquetas.getValorDate(i, "bc06dtfabric"));
			bc06.setBc06dtvalid(etiquetas.getValorDate(i, "bc06dtvalid"));
			bc06.setAa30(getVariaveisDoSistema().getUsuarioLogado());
			RootDAO.factory.getBc06DAO().saveOrUpdate(bc06);
			String numero = String.format("%09d", bc06.getBc06id());
			int soma = 0;
			for (int d = 0; d < numero.length(); d++) soma += (numero.charAt(numero.length() - 1 - d) - '0') * (d % 2 == 0 ? 2 : 1) % 9;
			int dv = (10 - soma % 10) % 10;
			bc06.setBc06num(numero + dv);
			bc06.setBc06dv(dv);
			RootDAO.factory.getBc06DAO().saveOrUpdate(bc06);
			etiquetas.setValueAt(bc06.getBc06id(), i, "bc06id");
			etiquetas.setValueAt(numero, i, "numEtiqueta");
			etiquetas.setValueAt(dv, i, "digitoVerificador");
			etiquetas.setValueAt(numero + dv, i, "codBarSam");
			etiquetas.setValueAt(agora, i, "bc06emissao");
			etiquetas.setValueAt(hora, i, "bc06emissaohora");
			etiquetas.setValueAt(usuario, i, "aa30nome");
		}
	}

	/** The layout file (.jrxml compiled, .jasper loaded) filled with one record per label copy (copias, at least one), the rows' columns as fields. */
	public JasperPrint gerarPrint(MultiMap etiquetas, File arquivo, Map<String, Object> parametros) throws Exception {
		JasperReport relatorio = arquivo.getName().toLowerCase().endsWith(".jrxml") ? JasperCompileManager.compileReport(arquivo.getAbsolutePath())
				: (JasperReport) JRLoader.loadObject(arquivo);
		List<Map<String, ?>> linhas = new ArrayList<>();
		for (int i = 0; i < etiquetas.size(); i++) {
			Map<String, Object> linha = new LinkedHashMap<>();
			for (String c : etiquetas.getColunas()) linha.put(c, etiquetas.getValueAt(i, c));
			Integer copias = etiquetas.getValorInteger(i, "copias");
			for (int c = 0; c < Math.max(1, copias == null ? 1 : copias); c++) linhas.add(linha);
		}
		return JasperFillManager.fillReport(relatorio, parametros, new JRMapCollectionDataSource(linhas));
	}

	/** Deletes the labels (Bc06) of the ids. */
	public void excluirEtiquetas(List<Long> ids) throws Exception {
		for (Long id : ids) {
			verificaCancelamento();
			Bc06 bc06 = RootDAO.factory.getBc06DAO().get(id);
			if (bc06 != null) RootDAO.factory.getBc06DAO().delete(bc06);
		}
	}
}
