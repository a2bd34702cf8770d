package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import javax.swing.event.ChangeEvent;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da201DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;
import sam.vo.scf.Da202;
import sam.vo.scf.Da40;

public class SCF0201 extends TelaCadastro {

	private TextFieldDecimal txtDa02valor;
	private TextFieldDecimal txtDa201liquidoq;
	private TextFieldDecimal txtSaldosP;
	private ListComponent lstMovimentos;
	private Spread sprDa202s;
	private ControleDeNavegacao controleAb02;
	private Da101DAO da101Dao;
	private Da112DAO da112Dao;
	private Da20DAO da20Dao;
	private Da201DAO da201Dao;
	protected Da20 movimento;
	private Spread sprLctosSaldos;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb36;
	private Spread sprTesCheques;
	private ControleDeNavegacao controleDa10Sdo;
	private TextFieldDecimal txtSaldosR;
	private ControleDeNavegacao controleAb15;

	private void tabPrincipalStateChanged(ChangeEvent evt) {
		if (super.getOperacao().equals("c")) {
			if (tabPrincipal.getSelectedIndex() == 1) {
				txtNumAgrup.setValor(da201Dao.findNextAgrupamentoByMovim(movimento.getDa20id()));
				nvgDa10Agrup.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 2) {
				btnExcMostrar.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 3) {
				nvgDa10AltOrigem.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 4) {
				nvgAb49TransfC.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 5) {
				ControleDeNavegacao.inicialFinal(controleDa10ITransTes, controleDa10FTransTes);
				ControleDeNavegacao.inicialFinal(controleAb15ITransTes, controleAb15FTransTes);
				nvgDa10ITransfTes.requestFocus();
			}
			else if (tabPrincipal.getSelectedIndex() == 6) {
				nvgDa10Tes.requestFocus();
				if (txtTesDiferenca.getValorDecimal().compareTo(0.0) == 0) {
					pnlDiferenca.setHabilitado(false);
				}
			}
		}
		if (tabPrincipal.getSelectedIndex() == 7) {
			try {
				if (movimento != null) {
					txtSaldosR.setValor(new Decimal(0));
					txtSaldosP.setValor(new Decimal(0));
					sprLctosSaldos.apagarSpread();
					sprResumoSdos.apagarSpread();
					List listDa201s = da201Dao.findLctosByMovimentoOrderCta(movimento.getDa20id());
					if (listDa201s != null && listDa201s.size() > 0) {
						Decimal saldo = new Decimal(0);
						Da10 da10Aux = null;
						int linhasLct = 0;
						int linhaResumo = 0;
						for (Da201 da : (List<Da201>) listDa201s) {
							int ab49oper = da.getAb49().getAb49oper();
							// Lançamentos das operações 4, 5, 10 e 11 não são exibidos.
							if (ab49oper == 4 || ab49oper == 5 || ab49oper == 10 || ab49oper == 11) {
								continue;
							}
							if (da10Aux == null || !da10Aux.getDa10id().equals(da.getDa10().getDa10id())) {
								da10Aux = da.getDa10();
								sprLctosSaldos.addRow();
								controleDa10Sdo.setObjetoIdSpread(da.getDa10() == null ? null : da.getDa10().getDa10id(), linhasLct);
								sprLctosSaldos.setValueAt("SALDO ANTERIOR ..........", linhasLct, "Histórico");
								saldo = da101Dao.findSaldoConta(da.getDa10().getDa10id());
								sprLctosSaldos.setValueAt(saldo, linhasLct, "Saldo");
								if (saldo.compareTo(0.0) < 0) {
									sprLctosSaldos.setCellColor(linhasLct, "Saldo", null, Color.RED);
								}
								sprLctosSaldos.setRowColor(linhasLct, null, SpreadColumn.FOREGROUND_UNEDITALE);
								linhasLct++;
								sprResumoSdos.addRow();
								linhaResumo = sprResumoSdos.getRowCount() - 1;
								controleDa10ResSdo.setObjetoIdSpread(da.getDa10() == null ? null : da.getDa10().getDa10id(), linhaResumo);
								sprResumoSdos.setValueAt(saldo, linhaResumo, "Saldo Anterior");
								if (saldo.compareTo(0.0) < 0) {
									sprResumoSdos.setCellColor(linhaResumo, "Saldo Anterior", null, Color.RED);
								}
							}
							Decimal valor = da.getDa201dc().intValue() == 0 ? da.getDa201liquidoq() : new Decimal(0);
							Decimal pagamento = da.getDa201dc().intValue() == 0 ? new Decimal(0) : da.getDa201liquidoq();
							saldo = saldo.sum(valor.subtract(pagamento));
							sprLctosSaldos.addRow();
							controleDa10Sdo.setObjetoIdSpread(da.getDa10() == null ? null : da.getDa10().getDa10id(), linhasLct);
							controleAb80Sdo.setObjetoIdSpread(da.getDa02() == null ? null : da.getDa02().getAb80ByDa02ent() == null ? null : da.getDa02().getAb80ByDa02ent().getAb80id(), linhasLct);
							sprLctosSaldos.setValueAt(Integer.valueOf(da.getDa02() == null ? 0 : da.getDa02().getDa02num().intValue()), linhasLct, "Docum");
							sprLctosSaldos.setValueAt(da.getDa201hist(), linhasLct, "Histórico");
							sprLctosSaldos.setValueAt(valor, linhasLct, "Recebimento");
							sprLctosSaldos.setValueAt(pagamento, linhasLct, "Pagamento");
							sprLctosSaldos.setValueAt(saldo, linhasLct, "Saldo");
							if (saldo.compareTo(0.0) < 0) {
								sprLctosSaldos.setCellColor(linhasLct, "Saldo", null, Color.RED);
							}
							sprResumoSdos.setValueAt(sprResumoSdos.getValorDecimal(linhaResumo, "Recebimentos").sum(valor), linhaResumo, "Recebimentos");
							sprResumoSdos.setValueAt(sprResumoSdos.getValorDecimal(linhaResumo, "Pagamentos").sum(pagamento), linhaResumo, "Pagamentos");
							Decimal saldoAtCtaCorrente = sprResumoSdos.getValorDecimal(linhaResumo, "Saldo Anterior")
									.sum(sprResumoSdos.getValorDecimal(linhaResumo, "Recebimentos")).subtract(sprResumoSdos.getValorDecimal(linhaResumo, "Pagamentos"));
							sprResumoSdos.setValueAt(saldoAtCtaCorrente, linhaResumo, "Saldo Atual");
							if (saldoAtCtaCorrente.compareTo(0.0) < 0) {
								sprResumoSdos.setCellColor(linhaResumo, "Saldo Atual", null, Color.RED);
							}
							else {
								sprResumoSdos.setCellColor(linhaResumo, "Saldo Atual", null, new Color(100, 100, 100));
							}
							txtSaldosP.setValor(txtSaldosP.getValorDecimal().sum(pagamento));
							txtSaldosR.setValor(txtSaldosR.getValorDecimal().sum(valor));
							linhasLct++;
						}
					}
				}
			}
			catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir saldos das contas correntes.");
			}
		}
	}

	private void verificaLancamentos(String cmc) {
		try {
			int linhaAtual = sprTesCheques.getSelectedRow();
			if (cmc != null) {
				ListResultSet result = da112Dao.findTesourariaByCM(cmc, rdoRecTes.isSelected());
				if (result != null && result.size() > 0) {
					if (result.size() > 1) {
						Mensagem.exibirMensagem("O cheque informado está constando em diversos lançamentos com informações divergentes, portanto os dados do mesmo não serão exibidos.",
								TipoMensagem.INFORMATION);
					}
					else {
						sprTesCheques.setValueAt(result.getDecimal(0, "da112valor"), linhaAtual, "Valor");
						sprTesCheques.setValueAt(result.getDate(0, "da112dtvcto"), linhaAtual, "Vencimento");
						sprTesCheques.setValueAt(result.getDate(0, "da112dtemis"), linhaAtual, "Emissão");
						sprTesCheques.setValueAt(result.getString(0, "da112clibco"), linhaAtual, "Cliente do Banco");
					}
				}
			}
			somaTotalCheques(sprTesCheques.getValorDecimal(linhaAtual, "Valor"), linhaAtual);
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao verificar código magnético.");
		}
	}

	private void nvgDa201adiantFocusLost(FocusEvent evt) {
		try {
			Da40 da40 = (Da40) controleDa201adiant.getObjeto();
			if (da40 != null) {
				controleAb80.setObjetoIdTextFieldNavegacao(da40.getAb80() == null ? null : da40.getAb80().getAb80id());
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir entidade do adiantamento.");
		}
	}

	private void nvgDa02documFocusLost(FocusEvent evt) {
		exibeDadosDocumento((Da02) controleDa02.getObjeto());
	}

	private void calcularValorCCusto(Integer rowIdx) {
		Decimal totalValor = txtDa201liquidoq.getValorDecimal();
		// Descontando os valores distribuidos pelas linhas.
		if (sprDa2011s.getRowCount() > 1) {
			if (totalValor.compareTo(0.0) != 0) {
				for (int idx = 0; idx < sprDa2011s.getRowCount(); idx++) {
					totalValor = totalValor.subtract(sprDa2011s.getValorDecimal(idx, "Valor"));
				}
			}
		}
		sprDa2011s.setValueAt(totalValor, rowIdx, "Valor");
	}

	private void calcularValorNatureza(Integer rowIdx) {
		if (sprDa2011s.getSelectedRow() >= 0) {
			Decimal valorNatureza = sprDa2011s.getValorDecimal(sprDa2011s.getSelectedRow(), "Valor");
			if (valorNatureza.compareTo(0.0) != 0) {
				for (int idx = 0; idx < sprDa20111s.getRowCount(); idx++) {
					valorNatureza = valorNatureza.subtract(sprDa20111s.getValorDecimal(idx, "Valor"));
				}
			}
			sprDa20111s.setValueAt(valorNatureza, rowIdx, "Valor");
		}
	}

	private void calcularTesouraria(Integer rowIdx) {
		if (sprDa2012s.getSelectedRow() >= 0) {
			Decimal totalValor = txtDa201liquidoq.getValorDecimal();
			if (totalValor.compareTo(0.0) != 0) {
				for (int idx = 0; idx < sprDa2012s.getRowCount(); idx++) {
					totalValor = totalValor.subtract(sprDa2012s.getValorDecimal(idx, "Valor"));
				}
			}
			sprDa2012s.setValueAt(totalValor, rowIdx, "Valor");
		}
	}

	@SuppressWarnings("unchecked")
	protected void exibeMovimentos() {
		List lista;
		try {
			lstMovimentos.removeAll();
			lista = da20Dao.findByEmpresa();
			if (lista != null && lista.size() > 0) {
				Iterator iterator = lista.iterator();
				final SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
				while (iterator.hasNext()) {
					Da20 da20 = (Da20) iterator.next();
					super.setMensagem("Exibindo movimento: " + da20.getDa20nome());
					lstMovimentos.addItem(da20.getDa20nome() + " - " + df.format(da20.getDa20data()), da20.getDa20id());
				}
				atualizaAprovacoes();
				movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
			}
		}
		catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao carregar lista de movimentos financeiros.", e);
		}
	}

	private void atualizaAprovacoes() {
		try {
			if (lstMovimentos.getModel().getSize() > 0) {
				movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
				if (movimento != null && movimento.getDa20id() != null) {
					sprDa202s.apagarSpread();
					int aprovacao = 0;
					if (movimento.getDa202s() != null && movimento.getDa202s().size() > 0) {
						Iterator<Da202> itera = movimento.getDa202s().iterator();
						while (itera.hasNext()) {
							Da202 da202 = itera.next();
							if (da202 != null) {
								sprDa202s.addRow();
								sprDa202s.setValueAt(da202.getAa30().getAa30user(), aprovacao, "Usuário");
								sprDa202s.setValueAt(da202.getDa202data(), aprovacao, "Data");
								sprDa202s.setValueAt(da202.getAa30(), aprovacao, "Aa30");
								sprDa202s.setValueAt(da202, aprovacao, "Instancia");
								aprovacao++;
							}
						}
						// Seleciona primeiro registro.
						sprDa202s.setRowSelectionInterval(0, 0);
					}
				}
				else {
					sprDa202s.apagarSpread();
				}
			}
			else {
				sprDa202s.apagarSpread();
			}
		}
		catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao atualizar aprovações.", e);
		}
	}

	private void exibeDadosDocumento(Da02 da02) {
		if (da02 != null) {
			controleAb15.setObjetoIdTextFieldNavegacao(da02.getAb15().getAb15id());
			controleAb19.setObjetoIdTextFieldNavegacao(da02.getAb19().getAb19id());
			controleAb02.setObjetoIdTextFieldNavegacao(da02.getAb02().getAb02id());
			controleAb80.setObjetoIdTextFieldNavegacao(da02.getAb80ByDa02ent().getAb80id());
			controleAb36.setObjetoIdTextFieldNavegacao(da02.getAb36() == null ? null : da02.getAb36().getAb36id());
			controleDa02.setObjetoIdTextFieldNavegacao(da02.getDa02id());
			txtDa02dtvcton.setValor(da02.getDa02dtvcton());
			txtDa02dtvctor.setValor(da02.getDa02dtvctor());
			String da201nominal = da02.getAb80ByDa02ent().getAa80().getAa80nome();
			if (da201nominal != null) {
				final int stringSize = da201nominal.length();
				if ((stringSize) <= 50) {
					txtDa201nominal.setValor(da201nominal);
				}
				else {
					txtDa201nominal.setValor(da201nominal.substring(0, 50));
				}
			}
			txtDa02valor.setValor(da02.getDa02valor());
			txtDa02multa.setValor(da02.getDa02multa());
			txtDa02juros.setValor(da02.getDa02juros());
			txtDa02encargos.setValor(da02.getDa02encargos());
			txtDa02desconto.setValor(da02.getDa02desconto());
			txtDa02dtlimdesc.setValor(da02.getDa02dtlimdesc());
			if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
				txtDa201valorq.setValor(da02.getDa02valor());
				if (txtDa201dtPgto.getValorDate().compareTo(da02.getDa02dtvcton()) > 0) {
					txtDa201multaq.setValor(da02.getDa02multa());
					txtDa201jurosq.setValor(da02.getDa02juros().multiply(MetodosDiversos.dateDif(da02.getDa02dtvcton(), txtDa201dtPgto.getValorDate(), MetodosDiversos.TipoData.DIAS)));
				}
				else {
					txtDa201multaq.setValor(0);
					txtDa201jurosq.setValor(0);
				}
				txtDa201encargosq.setValor(da02.getDa02encargos());
				if (da02.getDa02dtlimdesc() != null && txtDa201dtPgto.getValorDate().compareTo(da02.getDa02dtlimdesc()) > 0) {
					txtDa201descontoq.setValor(0);
				}
				else {
					txtDa201descontoq.setValor(da02.getDa02desconto());
				}
				calculaLiquidoQ();
			}
		}
		else {
			controleDa02.setObjetoIdTextFieldNavegacao(null);
			controleAb15.setObjetoIdTextFieldNavegacao(null);
			controleAb19.setObjetoIdTextFieldNavegacao(null);
			controleAb02.setObjetoIdTextFieldNavegacao(null);
			controleAb80.setObjetoIdTextFieldNavegacao(null);
			controleAb36.setObjetoIdTextFieldNavegacao(null);
			txtDa02dtvcton.setValor(null);
			txtDa02dtvctor.setValor(null);
			txtDa02valor.setValor(new Decimal(0));
			txtDa02multa.setValor(new Decimal(0));
			txtDa02juros.setValor(new Decimal(0));
			txtDa02encargos.setValor(new Decimal(0));
			txtDa02desconto.setValor(new Decimal(0));
			txtDa02dtlimdesc.setValor(null);
		}
	}

	private void calculaLiquidoQ() {
		Decimal valor = new Decimal(0);
		valor = valor.sum(txtDa201valorq.getValorDecimal());
		valor = valor.sum(txtDa201multaq.getValorDecimal());
		valor = valor.sum(txtDa201jurosq.getValorDecimal());
		valor = valor.sum(txtDa201encargosq.getValorDecimal());
		valor = valor.sum(txtDa201descontoq.getValorDecimal().compareTo(0.0) <= 0 ? txtDa201descontoq.getValorDecimal() : txtDa201descontoq.getValorDecimal().negative());
		// Líquido: valor + multa + juros + encargos, com o desconto sempre subtraído.
		txtDa201liquidoq.setValor(valor);
	}

	private TextFieldData txtDa02dtvcton;
	private TextFieldData txtDa02dtvctor;
	private TextFieldData txtDa02dtlimdesc;
	private TextFieldDecimal txtDa02desconto;
	private TextFieldDecimal txtDa02encargos;
	private TextFieldDecimal txtDa02juros;
	private TextFieldDecimal txtDa02multa;
	private TextFieldDecimal txtDa201jurosq;
	private TextFieldDecimal txtDa201multaq;
	private TextFieldDecimal txtDa201valorq;
	private TextFieldDecimal txtDa201descontoq;
	private TextFieldDecimal txtDa201encargosq;
	private TextFieldString txtDa201nominal;
	private TextFieldData txtDa201dtPgto;
	private Spread sprDa20111s;
	private Spread sprDa2011s;
	private TextFieldInteger txtNumAgrup;
	private TextFieldNavegacao nvgDa10Agrup;
	private TextFieldNavegacao nvgDa10AltOrigem;
	private TextFieldNavegacao nvgAb49TransfC;
	private TextFieldNavegacao nvgDa10ITransfTes;
	private TextFieldNavegacao nvgDa10Tes;
	private Panel pnlDiferenca;
	private TextFieldDecimal txtTesDiferenca;
	private RadioButton rdoRecTes;
	private Spread sprResumoSdos;
	private Spread sprDa2012s;
	private TabbedPane tabPrincipal;
	private Button btnExcMostrar;
	private ControleDeNavegacao controleDa201adiant;
	private ControleDeNavegacao controleAb19;
	private ControleDeNavegacao controleDa02;
	private ControleDeNavegacao controleDa10ITransTes;
	private ControleDeNavegacao controleDa10FTransTes;
	private ControleDeNavegacao controleAb15ITransTes;
	private ControleDeNavegacao controleAb15FTransTes;
	private ControleDeNavegacao controleDa10ResSdo;
	private ControleDeNavegacao controleAb80Sdo;
}
