package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.scf.Da0211DAO;
import sam.dao.scf.Da021DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SCF0803 extends TelaProcesso {
	private TextFieldNavegacao nvgAb80ent;
	private ButtonList btlAb15NatEnt;
	private RadioButton rdoNatEntPrevisao;
	private RadioButton rdoNatEntReal;
	private TextFieldData txtNatEntVctoI;
	private TextFieldData txtNatEntVctoF;
	private RadioButton rdoNatEntVctoReal;
	private CheckBox chkNatEntConsVcto;
	private ButtonList btlAb02NatEnt;
	private ButtonList btlAb19NatEnt;
	private TextFieldData txtNatEntPgtoI;
	private TextFieldData txtNatEntPgtoF;
	private CheckBox chkNatEntConsPgto;
	private Spread sprNatEnt;
	private TextFieldDecimal txtNatEntPagar;
	private TextFieldDecimal txtNatEntReceber;
	private TextFieldData txtCCEntPgtoI;
	private TextFieldData txtCCEntPgtoF;
	private CheckBox chkCCEntConsPgto;
	private TextFieldData txtCCEntVctoI;
	private TextFieldData txtCCEntVctoF;
	private RadioButton rdoCCEntVctoReal;
	private CheckBox chkCCEntConsVcto;
	private RadioButton rdoCCEntPrevisao;
	private RadioButton rdoCCEntReal;
	private ButtonList btlAb15CCEnt;
	private ButtonList btlAb02CCEnt;
	private ButtonList btlAb19CCEnt;
	private Spread sprCCEnt;
	private TextFieldDecimal txtCCEntPagar;
	private TextFieldDecimal txtCCEntReceber;
	private ButtonList btlAb15DocEnt;
	private TextFieldInteger txtNumDocIniEnt;
	private TextFieldInteger txtNumDocFinEnt;
	private TextFieldData txtDtEmisIniEnt;
	private TextFieldData txtDtEmisFimEnt;
	private TextFieldData txtDtESIniEnt;
	private TextFieldData txtDtESFinEnt;
	private CheckBox chkPedNaoAtendEnt;
	private CheckBox chkPedAtendParcEnt;
	private CheckBox chkPedAtendTotalEnt;
	private ComboBox cmbEa01operEnt;
	private ComboBox cmbEa01tipooperEnt;
	private TextFieldDecimal txtTotalDocEnt;
	private Spread sprEa01sEnt;
	private Spread sprEa011sEnt;
	private CheckBox chkEntregasEnt;
	private CheckBox chkDevolucoesEnt;
	
	private Da021DAO da021Dao;
	private Da0211DAO da0211Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private SRFBO srfbo;
	private Ea01BO ea01bo;
	
	private Map<Integer, String> mapNomeByCpo;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb50Ent;
	private int campoTotalGeral;
	private int campoDocUnit;
	private int campoDocQtde;
	private int campoDocTotal;
	
	private void btnNatEntMostrarActionPerformed(ActionEvent event) {
		try {
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Exibindo documentos");
					if(controleAb80.getObjeto() == null) {
						Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
						nvgAb80ent.requestFocus();
						return false;
					}
					Decimal totalReceber = new Decimal(0);
					Decimal totalPagar = new Decimal(0);
					sprNatEnt.apagarSpread();
					// Último parâmetro: 0 = realizado, 1 = previsão, 2 = ambos
					ListResultSet rsCCust = da0211Dao.findNaturezasDoctosByEntidade(controleAb80.getObjeto().getValorId(), 
							btlAb02NatEnt.getWhereInicialFinal(), btlAb19NatEnt.getWhereInicialFinal(), btlAb15NatEnt.getWhereInicialFinal(), 
						chkNatEntConsVcto.isSelected(), rdoNatEntVctoReal.isSelected(), txtNatEntVctoI.getValorDate(), 
						txtNatEntVctoF.getValorDate(), chkNatEntConsPgto.isSelected(), txtNatEntPgtoI.getValorDate(), 
						txtNatEntPgtoF.getValorDate(), (rdoNatEntReal.isSelected() ? 0 : 
							(rdoNatEntPrevisao.isSelected() ? 1 : 2)));
					if(rsCCust != null && rsCCust.size() > 0) {
						for (int i = 0; i < rsCCust.size(); i++) {
							super.setMensagem("Exibindo natureza: " + rsCCust.getString(i, "ab40codigo"));
							sprNatEnt.addRow();
							
							sprNatEnt.setValueAt(rsCCust.getString(i, "ab40codigo"), i, "Natureza");
							sprNatEnt.setValueAt(rsCCust.getString(i, "ab40nome"), i, "Nome");
							if(rsCCust.getInteger(i, "da02rp").intValue() == 0) {
								sprNatEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Receber");
								totalReceber = totalReceber.sum(rsCCust.getDecimal(i, "valor"));
							} else {
								sprNatEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Pagar");
								totalPagar = totalPagar.sum(rsCCust.getDecimal(i, "valor"));
							}
						}
					}
					txtNatEntReceber.setValor(totalReceber);
					txtNatEntPagar.setValor(totalPagar);
					return true;
				}
			};
			if(thread.iniciaExecucao());
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas dos documentos financeiros - Entidade(Natureza).");
		}
	}

	private void btnCCEntMostrarActionPerformed(ActionEvent event) {
		try {
			if(controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80ent.requestFocus();
				return;
			}
			Decimal totalReceber = new Decimal(0);
			Decimal totalPagar = new Decimal(0);
			sprCCEnt.apagarSpread();
			// Último parâmetro: 0 = realizado, 1 = previsão, 2 = ambos
			ListResultSet rsCCust = da021Dao.findCCustosDoctosByEntidade(controleAb80.getObjeto().getValorId(), 
					btlAb02CCEnt.getWhereInicialFinal(), btlAb19CCEnt.getWhereInicialFinal(), btlAb15CCEnt.getWhereInicialFinal(), 
						chkCCEntConsVcto.isSelected(), rdoCCEntVctoReal.isSelected(), txtCCEntVctoI.getValorDate(), 
						txtCCEntVctoF.getValorDate(), chkCCEntConsPgto.isSelected(), txtCCEntPgtoI.getValorDate(), 
						txtCCEntPgtoF.getValorDate(), (rdoCCEntReal.isSelected() ? 0 : 
							(rdoCCEntPrevisao.isSelected() ? 1 : 2)));
			if(rsCCust != null && rsCCust.size() > 0) {
				for (int i = 0; i < rsCCust.size(); i++) {
					sprCCEnt.addRow();
					
					sprCCEnt.setValueAt(rsCCust.getString(i, "ab20codigo"), i, "C. Custo");
					sprCCEnt.setValueAt(rsCCust.getString(i, "ab20nome"), i, "Nome");
					if(rsCCust.getInteger(i, "da02rp").intValue() == 0) {
						sprCCEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Receber");
						totalReceber = totalReceber.sum(rsCCust.getDecimal(i, "valor"));
					} else {
						sprCCEnt.setValueAt(rsCCust.getDecimal(i, "valor"), i, "Pagar");
						totalPagar = totalPagar.sum(rsCCust.getDecimal(i, "valor"));
					}
				}
			}
			txtCCEntReceber.setValor(totalReceber);
			txtCCEntPagar.setValor(totalPagar);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir centros de custos dos documentos financeiros - Entidade(Centro de Custo).");
		}
	}

	private void btnMostrarDocEntActionPerformed(ActionEvent event) {
		try {
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					super.setMensagem("Exibindo documentos");
					sprEa01sEnt.apagarSpread();
					sprEa011sEnt.apagarSpread();
					Ab80 entidade = (Ab80)controleAb80.getObjeto();
					if(entidade == null) {
						Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
						nvgAb80ent.requestFocus();
						return false;
					}
					
					List<Integer> situacoes = new ArrayList<Integer>();
					if((cmbEa01operEnt.getStartNumber(1).intValue() == 2 || cmbEa01operEnt.getStartNumber(1).intValue() == 3) && 
							(cmbEa01tipooperEnt.getStartNumber(1).intValue() == 2 || cmbEa01tipooperEnt.getStartNumber(1).intValue() == 7)) {
						if(chkPedNaoAtendEnt.isSelected()) situacoes.add(0);
						if(chkPedAtendParcEnt.isSelected()) situacoes.add(1);
						if(chkPedAtendTotalEnt.isSelected()) situacoes.add(2);
					} else {
						situacoes.add(0); situacoes.add(1); situacoes.add(2);
					}
					
					Ab50 mps = (Ab50)controleAb50Ent.getObjeto();
					ParametrosWhere ab80Where = new ParametrosWhere("ab80codigo = :codigo", "codigo", entidade.getAb80codigo());
					Decimal totalGeral = new Decimal(0);
					ListResultSet rs = ea01Dao.findDocByOperTipoNumEmisDtESEntAndTotalGeral(
							cmbEa01operEnt.getStartNumber(1), cmbEa01tipooperEnt.getStartNumber(1), 
							btlAb15DocEnt.getWhereInicialFinal(), txtNumDocIniEnt.getValorInteger(), 
							txtNumDocFinEnt.getValorInteger(), txtDtEmisIniEnt.getValorDate(), 
							txtDtEmisFimEnt.getValorDate(), srfbo.getWhereDataES(txtDtESIniEnt.getValorDate(), 
							txtDtESFinEnt.getValorDate()), ab80Where, campoTotalGeral, situacoes, mps == null ? null : mps.getAb50id());
					for (int i = 0; i < rs.size(); i++) {
						super.setMensagem("Exibindo documento: " + rs.getInteger(i, "ea01num"));
						sprEa01sEnt.addRow();
						
						sprEa01sEnt.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), i, "Documento");
						sprEa01sEnt.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
						sprEa01sEnt.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
						sprEa01sEnt.setValueAt(rs.getDate(i, "ea01dtes"), i, "Ent/Saída");
						sprEa01sEnt.setValueAt(rs.getString(i, "ea01natoper"), i, "Natureza");
						sprEa01sEnt.setValueAt((rs.getString(i, "ab31codigo") != null ? rs.getString(i, "ab31codigo") : "") +
								(rs.getString(i, "ab31nome") != null ? "-" + rs.getString(i, "ab31nome") : ""), i, "Condição de Pagamento");
						sprEa01sEnt.setValueAt(rs.getLong(i, "ea01id"), i, "Id");
						Decimal valor = ea01bo.obterSdoDoDocumentoDevolvido(rs.getLong(i, "ea01id"), campoTotalGeral);
						sprEa01sEnt.setValueAt(valor, i, "Valor");
						totalGeral = totalGeral.sum(valor);
					}
					txtTotalDocEnt.setValor(totalGeral);
					return true;
				}
			};
			if(thread.iniciaExecucao());
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos por entidade.");
		}
	}

	private void sprEa01sEntMouseClicked(MouseEvent event) {
		sprEa011sEnt.apagarSpread();
		if(event.getClickCount() == 2) {
			try {
				if(sprEa01sEnt.getRowCount() <= 0) return;
				int row = sprEa01sEnt.getSelectedRow();
				if(row >= 0) {
					Long idEa01 = sprEa01sEnt.getValorLong(row, "Id");
					if(idEa01 != null) {
						SRF0201.idDocSendoVisualizado = idEa01;
						new SRF0201(this).setVisible(true);
					}
				}
				return;
			} catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			} catch (MultitecRuntimeException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao dar duplo clique na consulta de documentos.");
			}
			return;
		}
		Integer posOper = cmbEa01operEnt.getStartNumber(1);
		try {
			ListResultSet rs = ea011Dao.findItensByIdDoc(sprEa01sEnt.getValorLong(sprEa01sEnt.getSelectedRow(), "Id"), 
					campoDocQtde, campoDocUnit, campoDocTotal, campoTotalGeral);
			for (int i = 0; i < rs.size(); i++) {
				sprEa011sEnt.addRow();
				
				sprEa011sEnt.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
				sprEa011sEnt.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
				sprEa011sEnt.setValueAt(rs.getInteger(i, "ea011seq"), i, "Seq");
				sprEa011sEnt.setValueAt(rs.getInteger(i, "ab50mps").equals(0) ? "M" : (rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S"), i, "MPS");
				sprEa011sEnt.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
				sprEa011sEnt.setValueAt(rs.getString(i, "ea011descr"), i, "Descrição");
				sprEa011sEnt.setValueAt(rs.getString(i, "ea011umv"), i, "UMV");
				sprEa011sEnt.setValueAt(rs.getString(i, "ea011umc"), i, "UMC");
				Decimal qtde = rs.getDecimal(i, "ea011vlr" + campoDocQtde);
				Decimal unitario = rs.getDecimal(i, "ea011vlr" + campoDocUnit);
				Decimal total = rs.getDecimal(i, "ea011vlr" + campoDocTotal);
				Decimal totalGeral = rs.getDecimal(i, "ea011vlr" + campoTotalGeral);
				if((posOper.equals(0) || posOper.equals(1)) && chkDevolucoesEnt.isSelected()) {
					qtde = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSdoDoItemDevolvido(rs.getLong(i, "ea011id"), campoTotalGeral);
				} else if((posOper.equals(2) || posOper.equals(3)) && chkEntregasEnt.isSelected()) {		
					qtde = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), campoDocQtde);
					total = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), campoDocTotal);
					totalGeral = ea01bo.obterSaldoDoItem(rs.getLong(i, "ea011id"), campoTotalGeral);					
				}
				sprEa011sEnt.setValueAt(qtde, i, mapNomeByCpo.get(campoDocQtde));
				sprEa011sEnt.setValueAt(unitario, i, mapNomeByCpo.get(campoDocUnit));
				sprEa011sEnt.setValueAt(total, i, mapNomeByCpo.get(campoDocTotal));
				sprEa011sEnt.setValueAt(totalGeral, i, mapNomeByCpo.get(campoTotalGeral));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir itens.");
		}
	}
	
}
