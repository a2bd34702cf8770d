package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeSet;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da11DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;

public class SCF0801 extends TelaProcesso {
	private Spread sprTesVcto;
	private TextFieldDecimal txtTesVctoARec;
	private TextFieldDecimal txtTesVctoRecebidos;
	private TextFieldDecimal txtTesVctoMovDia;
	private TextFieldDecimal txtTesVctoPagos;
	private TextFieldDecimal txtTesVctoAPagar;
	private TextFieldDecimal txtTesEntAReceber;
	private TextFieldDecimal txtTesEntAPagar;
	private Spread sprTesEnt;
	private TextFieldDecimal txtTesEntPago;
	private TextFieldDecimal txtTesEntRecebido;
	private TextFieldDecimal txtTesDocRec;
	private TextFieldDecimal txtTesDocPag;
	private Spread sprTesDocR;
	private TextFieldInteger txtTesMedDiasR;
	private TextFieldInteger txtTesMedDiasP;
	private Spread sprTesDocP;
	private TextFieldDecimal txtTesDocReceber;
	private TextFieldDecimal txtTesDocRecebidos;
	private TextFieldDecimal txtTesDocPagos;
	private TextFieldDecimal txtTesDocPagar;
	private TextFieldData txtTesVctoF;
	private TextFieldData txtTesVctoI;
	private TextFieldInteger txtTesNumI;
	private TextFieldInteger txtTesNumF;
	private RadioButton rdoTesConc;
	private RadioButton rdoTesNaoConc;
	private Da02DAO da02Dao;
	private Da11DAO da11Dao;
	private Calendar data;

	private void btnTesMostrarActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// Por vencimento
					super.setMensagem("Exibindo tesouraria por vencimento");
					sprTesVcto.apagarSpread();
					MultiKeyMap mapVcto = new MultiKeyMap("vencimento, aReceber, recebido, aPagar, pago");
					ListResultSet rsVcto = da11Dao.findAgrupTesourariasByVcto(rdoTesNaoConc.isSelected() ? 0 : (rdoTesConc.isSelected() ? 1 : 2), true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());
					if (rsVcto != null && rsVcto.size() > 0) {
						for (int i = 0; i < rsVcto.size(); i++) {
							if(rsVcto.getInteger(i, "da11dc") == 0) { // A receber
								if(rsVcto.getInteger(i, "da112conc") == 0) // Não conciliado
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "aReceber", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "aReceber").sum(rsVcto.getDecimal(i, "valor")));
								else
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "recebido", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "recebido").sum(rsVcto.getDecimal(i, "valor")));
							}
							else { // A Pagar
								if(rsVcto.getInteger(i, "da112conc") == 0) // Não conciliado
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "aPagar", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "aPagar").sum(rsVcto.getDecimal(i, "valor")));
								else
									mapVcto.put(rsVcto.getDate(i, "da112dtvcto"), "pago", mapVcto.getValorDecimal(rsVcto.getDate(i, "da112dtvcto"), "pago").sum(rsVcto.getDecimal(i, "valor")));
							}
						} //for
					} //if rsVcto
					TreeSet<Date> keyVcto = new TreeSet();
					keyVcto.addAll(mapVcto.keySet());
					int lin = 0;
					Decimal bdMovDia = new Decimal(0);
					Decimal bdSaldo = new Decimal(0);
					Decimal bdTotRec = new Decimal(0);
					Decimal bdTotPag = new Decimal(0);
					Decimal bdTotRegc = new Decimal(0);
					Decimal bdTotPagc = new Decimal(0);
					Decimal bdTemp =  new Decimal(0);
					for (Date data : keyVcto) {
						sprTesVcto.addRow();
						sprTesVcto.setValueAt(data, lin, "Vencimento");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "aReceber"), lin, "A Receber");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "aPagar"), lin, "A Pagar");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "recebido"), lin, "Recebidos");
						sprTesVcto.setValueAt(mapVcto.getValorDecimal(data, "pago"), lin, "Pagos");
						bdTemp =  mapVcto.getValorDecimal(data, "aReceber").sum(mapVcto.getValorDecimal(data, "recebido")).subtract(mapVcto.getValorDecimal(data, "aPagar").sum(mapVcto.getValorDecimal(data, "pago")));
						sprTesVcto.setValueAt(bdTemp, lin, "Movimento do Dia");
						bdMovDia = bdMovDia.sum(bdTemp);
						bdSaldo = bdSaldo.sum(bdTemp);
						sprTesVcto.setValueAt(bdSaldo, lin, "Saldo");
						if (bdSaldo.compareTo(0D) < 0) 
							sprTesVcto.setCellColor(lin, "Saldo", new Color(153, 255, 153), Color.RED);
						bdTotRegc = bdTotRegc.sum(mapVcto.getValorDecimal(data, "aReceber"));
						bdTotPagc = bdTotPagc.sum(mapVcto.getValorDecimal(data, "aPagar"));
						bdTotRec = bdTotRec.sum(mapVcto.getValorDecimal(data, "recebido"));
						bdTotPag = bdTotPag.sum(mapVcto.getValorDecimal(data, "pago"));
						lin++;
					}
					txtTesVctoARec.setValor(bdTotRegc);
					txtTesVctoAPagar.setValor(bdTotPagc);
					txtTesVctoRecebidos.setValor(bdTotRec);
					txtTesVctoPagos.setValor(bdTotPag);
					txtTesVctoMovDia.setValor(bdMovDia);

					// Por entidade
					super.setMensagem("Exibindo tesouraria por entidade");
					sprTesEnt.apagarSpread();
					MultiKeyMap mapEnt = new MultiKeyMap("entidade, aReceber, recebido, aPagar, pago");

					ListResultSet rsEnt =  da02Dao.findAgrupTesourariasDoctosByEnt(rdoTesNaoConc.isSelected() ? 0 : (rdoTesConc.isSelected() ? 1 : 2), true, txtTesVctoI.getValorDate(), txtTesVctoF.getValorDate());
					if (rsEnt != null && rsEnt.size() > 0) {
						for(int i = 0; i < rsEnt.size(); i++) {
							String codEnt = rsEnt.getString(i, "ab80codigo") + "-" +  rsEnt.getString(i, "aa80na");
							if(rsEnt.getInteger(i, "da02rp") == 0) {
								if(rsEnt.getInteger(i, "da112conc") == 0)
									mapEnt.put(codEnt, "aReceber", mapEnt.getValorDecimal(codEnt, "aReceber").sum(rsEnt.getDecimal(i, "valor")));
								else
									mapEnt.put(codEnt, "recebido", mapEnt.getValorDecimal(codEnt, "recebido").sum(rsEnt.getDecimal(i, "valor")));
							}
							else {
								if(rsEnt.getInteger(i, "da112conc") == 0)
									mapEnt.put(codEnt, "aPagar", mapEnt.getValorDecimal(codEnt, "aPagar").sum(rsEnt.getDecimal(i, "valor")));
								else
									mapEnt.put(codEnt, "pago", mapEnt.getValorDecimal(codEnt, "pago").sum(rsEnt.getDecimal(i, "valor")));
							}
						}
					}
					TreeSet<String> keyEnt = new TreeSet();
					keyEnt.addAll(mapEnt.keySet());
					lin = 0;
					bdMovDia = new Decimal(0);
					bdTotRegc = new Decimal(0);
					bdTotPagc = new Decimal(0);
					bdTotRec = new Decimal(0);
					bdTotPag = new Decimal(0);
					for (String entidade : keyEnt) {
						sprTesEnt.addRow();
						sprTesEnt.setValueAt(entidade, lin, "Entidade");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "aReceber"), lin, "A Receber");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "aPagar"), lin, "A Pagar");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "recebido"), lin, "Recebidos");
						sprTesEnt.setValueAt(mapEnt.getValorDecimal(entidade, "pago"), lin, "Pagos");
						bdTotRegc = bdTotRegc.sum(mapEnt.getValorDecimal(entidade, "aReceber"));
						bdTotPagc = bdTotPagc.sum(mapEnt.getValorDecimal(entidade, "aPagar"));
						bdTotRec = bdTotRec.sum(mapEnt.getValorDecimal(entidade, "recebido"));
						bdTotPag = bdTotPag.sum(mapEnt.getValorDecimal(entidade, "pago"));
						lin++;
					}
					txtTesEntAReceber.setValor(bdTotRegc);
					txtTesEntAPagar.setValor(bdTotPagc);
					txtTesEntRecebido.setValor(bdTotRec);
					txtTesEntPago.setValor(bdTotPag);

					// Analitico por Doctos
					super.setMensagem("Exibindo tesouraria por documento");
					sprTesDocR.apagarSpread();
					sprTesDocP.apagarSpread();
					
					Decimal bdTotRecReg = new Decimal(0);
					Decimal bdTotPagReg = new Decimal(0);
					Decimal bdTotRecCon = new Decimal(0);
					Decimal bdTotPagCon = new Decimal(0);
					Decimal bdTotValDiasR = new Decimal(0);
					Decimal bdTotValDiasP = new Decimal(0);
					Long dias = 0L;
					ListResultSet rsDoctos = da02Dao.findTesourariasDoctos(rdoTesNaoConc.isSelected() ? 0 : (rdoTesConc.isSelected() ? 1 : 2), 
							txtTesVctoI.getValorDate(), 
							txtTesVctoF.getValorDate(), txtTesNumI.getValorInteger(), txtTesNumF.getValorInteger());
					if (rsDoctos != null && rsDoctos.size() > 0) {
						for (int i = 0; i < rsDoctos.size(); i++ ) {
							if (rsDoctos.getInteger(i, "da02rp") == 0) {
								sprTesDocR.addRow();
								lin =  sprTesDocR.getRowCount() -1;
								
								sprTesDocR.setValueAt(rsDoctos.getInteger(i, "da112conc") == 1, lin, "Conc.");
								sprTesDocR.setValueAt(rsDoctos.getString(i,"ab15codigo") + "-" + rsDoctos.getString(i, "ab15nome"), lin, "Documento"); 
								sprTesDocR.setValueAt(rsDoctos.getInteger(i, "da112num"), lin, "Número");
								sprTesDocR.setValueAt(rsDoctos.getDate(i, "da112dtemis"), lin, "Emissão");
								sprTesDocR.setValueAt(rsDoctos.getDate(i, "da112dtvcto"), lin, "Vencimento");
								dias = MetodosDiversos.dateDif(data.getTime(), rsDoctos.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);  
								sprTesDocR.setValueAt(dias, lin, "Dias");
								sprTesDocR.setValueAt(rsDoctos.getDecimal(i, "da112valor"), lin, "Valor");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da112numbco"), lin, "Banco");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da112agebco"), lin, "Agência");
								sprTesDocR.setValueAt(rsDoctos.getString(i,"da112ctabco"), lin, "Conta");
								sprTesDocR.setValueAt(rsDoctos.getString(i,"da112clibco"), lin, "Cliente do Banco");
								sprTesDocR.setValueAt(rsDoctos.getDate(i, "da112dtconc"), lin, "Data Conc.");
								
								sprTesDocR.setValueAt(rsDoctos.getInteger(i, "da02num"), lin, "Número (Doc)");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da02serie"), lin, "Série (Doc)");
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da02parcela"), lin, "Parcela (Doc)"); 
								sprTesDocR.setValueAt(rsDoctos.getString(i, "da10codigo") + "-" + rsDoctos.getString(i, "da10nome"), lin, "Conta Corrente");
								
								bdTotValDiasR = bdTotValDiasR.sum(rsDoctos.getDecimal(i, "da112valor").multiply(dias.longValue()));
								
								if (rsDoctos.getInteger(i, "da112conc") == 0) 
									bdTotRecReg = bdTotRecReg.sum(rsDoctos.getDecimal(i, "da112valor"));
								else
									bdTotRecCon = bdTotRecCon.sum(rsDoctos.getDecimal(i, "da112valor"));
							}
							else {
								sprTesDocP.addRow();
								lin =  sprTesDocP.getRowCount() -1;
								sprTesDocP.setValueAt(rsDoctos.getInteger(i, "da112conc") == 1, lin, "Conc.");
								sprTesDocP.setValueAt(rsDoctos.getString(i,"ab15codigo") + "-" + rsDoctos.getString(i, "ab15nome"), lin, "Documento");
								sprTesDocP.setValueAt(rsDoctos.getInteger(i, "da112num"), lin, "Número");
								sprTesDocP.setValueAt(rsDoctos.getDate(i, "da112dtemis"), lin, "Emissão");
								sprTesDocP.setValueAt(rsDoctos.getDate(i, "da112dtvcto"), lin, "Vencimento");
								dias = MetodosDiversos.dateDif(data.getTime(), rsDoctos.getDate(i, "da112dtvcto"), MetodosDiversos.TipoData.DIAS);  
								sprTesDocP.setValueAt(dias, lin, "Dias");
								sprTesDocP.setValueAt(rsDoctos.getDecimal(i, "da112valor"), lin, "Valor");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da112numbco"), lin, "Banco");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da112agebco"), lin, "Agência");
								sprTesDocP.setValueAt(rsDoctos.getString(i,"da112ctabco"), lin, "Conta");
								sprTesDocP.setValueAt(rsDoctos.getString(i,"da112clibco"), lin, "Cliente do Banco");
								sprTesDocP.setValueAt(rsDoctos.getDate(i, "da112dtconc"), lin, "Data Conc.");
								
								sprTesDocP.setValueAt(rsDoctos.getInteger(i, "da02num"), lin, "Número (Doc)");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da02serie"), lin, "Série (Doc)");
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da02parcela"), lin, "Parcela (Doc)"); 
								sprTesDocP.setValueAt(rsDoctos.getString(i, "da10codigo") + "-" + rsDoctos.getString(i, "da10nome"), lin, "Conta Corrente");
								
								bdTotValDiasP = bdTotValDiasP.sum(rsDoctos.getDecimal(i, "da112valor").multiply(dias.longValue()));
								
								if (rsDoctos.getInteger(i, "da112conc") == 0) 
									bdTotPagReg = bdTotPagReg.sum(rsDoctos.getDecimal(i, "da112valor"));
								else
									bdTotPagCon = bdTotPagCon.sum(rsDoctos.getDecimal(i, "da112valor"));
							}
						}
					}
					txtTesDocRec.setValor(bdTotRecReg.sum(bdTotRecCon));
					txtTesDocPag.setValor(bdTotPagReg.sum(bdTotPagCon));
					if (bdTotPagReg.compareTo(0D) != 0)
						txtTesMedDiasP.setValor(bdTotValDiasP.divide(bdTotPagReg, Scale.ROUND_0));
					else 
						txtTesMedDiasP.setValor(new Decimal(0));
					if (bdTotRecReg.compareTo(0D) != 0)
						txtTesMedDiasR.setValor(bdTotValDiasR.divide(bdTotRecReg, Scale.ROUND_0));	
					else 
						txtTesMedDiasR.setValor(new Decimal(0));
					
					txtTesDocReceber.setValor(bdTotRecReg);
					txtTesDocRecebidos.setValor(bdTotRecCon);
					txtTesDocPagar.setValor(bdTotPagReg);
					txtTesDocPagos.setValor(bdTotPagCon);					
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException x) {
			Mensagem.exibirMensagem(x.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir tesouraria por vencimento/entidade/documento - Tesouraria.");
		}
	} 
}
