// Plain stand-in for the core library's SCF0109BO: imports financial documents from a text file of ';'-separated fields (not the product's own TXT layout), one document per line.
package sam.business.scf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.Da02;

public class SCF0109BO extends ProcessoMultitec {

	/**
	 * Each line: R (to receive) or P (to pay); entity code; document type code; number; series; instalment; emission and due date (dd/MM/yyyy); value
	 * (comma or point decimals); bearer code; operation code. An empty type, bearer, operation or emission takes the value given on the screen, and the
	 * posting code and description are those of its side; the posting date is the one given. A line that names a code not registered stops the import
	 * with its number.
	 */
	public void importarTXT(String arquivo, Ab15 tipo, Ab19 operacao, Ab02 portador, Date dtLcto, Ab49 codLctRec, String descrRec, Ab49 codLctPag, String descrPag)
			throws Exception {
		if (arquivo == null || !new File(arquivo).isFile()) throw new ValidacaoException("Arquivo inexistente.");
		SimpleDateFormat dma = new SimpleDateFormat("dd/MM/yyyy");
		dma.setLenient(false);
		ConsultaSQL sql = new ConsultaSQL();
		Da02BO bo = new Da02BO();
		int n = 0;
		for (String linha : java.nio.file.Files.readAllLines(new File(arquivo).toPath(), StandardCharsets.ISO_8859_1)) {
			n++;
			verificaCancelamento();
			if (linha.trim().length() == 0) continue;
			String[] c = (linha + ";;;;;;;;;;;").split(";", -1);
			try {
				boolean receber = !c[0].trim().equalsIgnoreCase("P");
				Da02 d = new Da02();
				d.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				d.setDa02rp(Integer.valueOf(receber ? 0 : 1));
				d.setAb80ByDa02ent(registro(sql, Ab80.class, "ab80codigo", c[1], null, n));
				d.setAb15(registro(sql, Ab15.class, "ab15codigo", c[2], tipo, n));
				d.setDa02num(c[3].trim().length() == 0 ? Integer.valueOf(0) : Integer.valueOf(c[3].trim()));
				d.setDa02serie(c[4].trim().length() == 0 ? null : c[4].trim());
				d.setDa02parcela(c[5].trim().length() == 0 ? null : c[5].trim());
				d.setDa02dtlcto(dtLcto == null ? SCFFiltro.inicioDia(new Date()) : dtLcto);
				d.setDa02dtemis(c[6].trim().length() == 0 ? d.getDa02dtlcto() : dma.parse(c[6].trim()));
				d.setDa02dtvcton(c[7].trim().length() == 0 ? null : dma.parse(c[7].trim()));
				d.setDa02dtvctor(d.getDa02dtvcton());
				String valor = c[8].trim().contains(",") ? c[8].trim().replace(".", "").replace(',', '.') : c[8].trim();
				d.setDa02valor(new Decimal(valor.length() == 0 ? "0" : valor));
				d.setAb02(registro(sql, Ab02.class, "ab02codigo", c[9], portador, n));
				d.setAb19(registro(sql, Ab19.class, "ab19codigo", c[10], operacao, n));
				d.setAb49(receber ? codLctRec : codLctPag);
				d.setDa02descr(receber ? descrRec : descrPag);
				d.setDa02prev(Integer.valueOf(0));
				d.setDa02quita(Integer.valueOf(0));
				bo.gravaDocumentoFinanceiro(d);
			} catch (ValidacaoException e) {
				throw new ValidacaoException("Linha " + n + ": " + e.getMessage());
			} catch (java.text.ParseException | NumberFormatException e) {
				throw new ValidacaoException("Linha " + n + ": conteúdo inválido (" + e.getMessage() + ").");
			}
		}
	}

	/** The company's record of the code, or padrao when the field is empty. */
	private static <E extends sam.types.EntidadeMultitec> E registro(ConsultaSQL sql, Class<E> classe, String coluna, String codigo, E padrao, int linha) {
		if (codigo == null || codigo.trim().length() == 0) return padrao;
		E e = sql.unicoDe(classe, "WHERE " + coluna + " = :codigo" + RootDAO.getWherePadrao(" AND", classe, null), "codigo", codigo.trim());
		if (e == null) throw new ValidacaoException("código " + codigo.trim() + " não cadastrado (" + classe.getSimpleName() + ").");
		return e;
	}
}
