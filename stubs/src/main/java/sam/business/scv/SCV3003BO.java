// Stand-in for the core library's SCV3003BO: imports the orders of an XML file of the program's own layout (the one SCV3004BO writes) as new orders (Ea01 with items).
package sam.business.scv;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SCV3003BO extends ProcessoMultitec {

	/**
	 * Each element pedido of the file becomes a new order of the company: the document type of the calculation parameter given (else the
	 * type coded in the file), the entity coded (it must be registered), the operation of the file (3 sale when absent), the issue date and,
	 * when asked, the file's number (else the type's next number). Each item takes the registered item of its code (required when the items
	 * come from the register; else an unknown code keeps only the file's description), the quantity, unit and total in the document value
	 * fields the CAS parameters name, the quantity also in the stock field (CAMPOQTDESCE), the status and local SCV3001 gives a new item
	 * (Ea01BO.statusELocalDoItem); equal items are summed when asked. The file is moved into the backup folder when one is given. With
	 * executarFormula each item runs the calculation formula of the parameter (Ea01BO.calcularItens). Entity data of the register
	 * (entidadeCadastro): the order takes the entity's payment condition, price table and payment way (a customer's for a sale, a
	 * supplier's for a purchase); of the XML, only the entity the file codes. Representatives of the register (repCadastro): the entity's
	 * representatives; of the XML, none, as the layout has no representative. Each order is saved by Ea01BO.gravarDocumentoIntegrado, posting
	 * nothing itself: its integration states are the parameter's, those on-line integrated in the same save (its stock reserved). Returns the
	 * orders' type and number.
	 */
	public List<String> importarXML(String arquivo, String backup, boolean entidadeCadastro, boolean itemCadastro, boolean repCadastro, Ab18 pcd,
			boolean totalizarItens, boolean manterNumeracao, boolean executarFormula) throws Exception {
		File xml = new File(arquivo.trim());
		org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
		ConsultaSQL sql = new ConsultaSQL();
		int cQt = campo("CAMPODOCQTDE", 0), cSce = campo("CAMPOQTDESCE", 8), cUnit = campo("CAMPODOCUNIT", 2), cTotal = campo("CAMPODOCTOTAL", 3);
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		List<String> gerados = new ArrayList<String>();
		java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd");
		dao.beginTransaction();
		try {
			NodeList peds = doc.getElementsByTagName("pedido");
			for (int p = 0; p < peds.getLength(); p++) {
				Element e = (Element) peds.item(p);
				Ab15 tipo = pcd != null && pcd.getAb15ByAb18doctipo() != null ? pcd.getAb15ByAb18doctipo()
						: sql.unicoDe(Ab15.class, "WHERE ab15codigo = :c ORDER BY ab15id", "c", e.getAttribute("tipo"));
				if (tipo == null) throw new ValidacaoException("Tipo de documento " + e.getAttribute("tipo") + " não cadastrado.");
				Ab80 ent = sql.unicoDe(Ab80.class, "WHERE ab80codigo = :c ORDER BY ab80id", "c", e.getAttribute("entidade"));
				if (ent == null) throw new ValidacaoException("Entidade " + e.getAttribute("entidade") + " não cadastrada.");
				Ea01 ped = new Ea01();
				ped.setAa65(ent.getAa65());
				ped.setAb15ByEa01tipo(tipo);
				ped.setAb18(pcd);
				ped.setAb80ByEa01ent(ent);
				ped.setEa01oper(e.getAttribute("operacao").length() == 0 ? 3 : Integer.valueOf(e.getAttribute("operacao")));
				ped.setEa01tipooper(pcd == null ? 0 : pcd.getAb18tipooper());
				ped.setEa01dtemis(fmt.parse(e.getAttribute("emissao")));
				Ea01BO.valoresDeDocumentoNovo(ped);
				boolean venda = ped.getEa01oper() != 2;
				if (entidadeCadastro) {
					// the entity's commercial data of its register: the customer's for a sale, the supplier's for a purchase
					ped.setAb31(venda ? ent.getAb31ByAb80ccondpagto() : ent.getAb31ByAb80fcondpagto());
					ped.setAb60(venda ? ent.getAb60ByAb80ctabpreco() : ent.getAb60ByAb80ftabpreco());
					ped.setAb15ByEa01viapgto(venda ? ent.getAb15ByAb80cviapgto() : ent.getAb15ByAb80fviapgto());
				}
				if (repCadastro) {
					ped.setAb80ByEa01rep0(ent.getAb80ByAb80crep0());
					ped.setAb80ByEa01rep1(ent.getAb80ByAb80crep1());
					ped.setAb80ByEa01rep2(ent.getAb80ByAb80crep2());
					ped.setAb80ByEa01rep3(ent.getAb80ByAb80crep3());
					ped.setAb80ByEa01rep4(ent.getAb80ByAb80crep4());
				}
				boolean numero = manterNumeracao && e.getAttribute("numero").length() > 0;
				ped.setEa01num(numero ? Integer.valueOf(e.getAttribute("numero")) : dao.findNextNumLctoByTipoDocAndEcfSerie(tipo.getAb15id(), "0"));
				Map<String, Ea011> porItem = new LinkedHashMap<String, Ea011>();
				NodeList itens = e.getElementsByTagName("item");
				for (int i = 0; i < itens.getLength(); i++) {
					Element it = (Element) itens.item(i);
					Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50codigo = :c ORDER BY ab50id", "c", it.getAttribute("codigo"));
					if (ab50 == null && itemCadastro) throw new ValidacaoException("Item " + it.getAttribute("codigo") + " não cadastrado.");
					Decimal qt = dec(it.getAttribute("quantidade")), unit = dec(it.getAttribute("unitario")), total = dec(it.getAttribute("total"));
					Ea011 n = totalizarItens ? porItem.get(it.getAttribute("codigo")) : null;
					if (n != null) {
						n.setValor(cQt, new Decimal(n.getValor(cQt).add(qt)));
						n.setValor(cTotal, new Decimal(n.getValor(cTotal).add(total)));
						n.setValor(cSce, n.getValor(cQt));
						continue;
					}
					n = new Ea011();
					n.setEa011seq(ped.getEa011s().size() + 1);
					n.setAb50(ab50);
					n.setEa011descr(it.getAttribute("descricao"));
					n.setValor(cQt, qt);
					n.setValor(cSce, qt);
					n.setValor(cUnit, unit);
					n.setValor(cTotal, total);
					n.setEa01ByEa011doc(ped);
					Ea01BO.statusELocalDoItem(n, ped);
					ped.addToEa011s(n);
					porItem.put(it.getAttribute("codigo"), n);
				}
				if (executarFormula && pcd != null) for (Ea011 n : ped.getEa011s()) new Ea01BO().calcularItens(n, ped, null, "SCV3003");
				for (int k = 0; k < 130; k++) { // every value field of the document, 0 when its items sum to 0, as the screen saves it
					java.math.BigDecimal s = java.math.BigDecimal.ZERO;
					for (Ea011 n : ped.getEa011s()) if (n.getValor(k) != null) s = s.add(n.getValor(k));
					ped.setValor(k, new Decimal(s));
				}
				Ea01BO.gravarDocumentoIntegrado(ped, false, false, false, false, false);
				gerados.add(tipo.getAb15codigo() + " " + ped.getEa01num());
			}
			dao.commit();
		} catch (Exception ex) {
			dao.rollback();
			throw ex;
		}
		if (backup != null && backup.trim().length() > 0 && new File(backup.trim()).isDirectory()) {
			Files.move(xml.toPath(), new File(backup.trim(), xml.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return gerados;
	}

	private static int campo(String parametro, int padrao) {
		Decimal d = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(parametro, "CAS");
		return d == null ? padrao : d.intValue();
	}

	private static Decimal dec(String s) {
		return s == null || s.trim().length() == 0 ? new Decimal(0) : new Decimal(s.trim());
	}
}
