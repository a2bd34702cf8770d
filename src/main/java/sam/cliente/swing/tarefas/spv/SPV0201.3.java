package sam.cliente.swing.tarefas.spv;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JTextField;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab36DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab60;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

/**
 * Tela de venda.
 */
public class SPV0201 extends JDialog {

	private Long ab80idAgente = null;
	private Long ab36idAtual;
	private boolean emExecucao = true;
	private boolean isLogoSAM = true;

	private SPVConfig config;

	private String logoSAM = "/sam/cliente/imagens/logo.gif";

	private String logoEmpresa = null;
	private String titulo;

	private void thisWindowOpened(WindowEvent e) {
		try {
			titulo = this.getTitle();
			setarDadosAgente(this.getVariaveisDoSistema().getUsuarioLogado());
			this.configuraTela();
			iniciarTrocaLogotipo();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inicializar tela de Venda.");
			this.dispose();
		}
	}

	/**
	 * Atualizar informações na linha,no caso de alteração de item, salva o
	 * Db10
	 * 
	 * @param row
	 * @throws ValidacaoException
	 */
	protected void atualizaLinha(final int row) throws ValidacaoException {
		try {
			final Db10 db10 = (Db10) sprItens.getValueAt(row, "db10");

			final Ab20 ab20 = (Ab20) controleAb20item.getObjetoInSpread(row);
			// Centro de custo codes shorter or longer than 7 characters are groups. The cell is
			// cleared before throwing so the rejected value does not stay in the row.
			if ((ab20 != null) && (ab20.getAb20codigo().length() != 7)) {
				controleAb20item.setObjetoIdSpread(null, row);
				throw new ValidacaoException("Centro de custo não pode ser grupo (deve conter 7 dígitos).");
			}
			final Ab19 ab19 = (Ab19) controleAb19local.getObjetoInSpread(row);
			final Ab37 ab37 = (Ab37) controleAb37item.getObjetoInSpread(row);
			db10.setAb20(ab20);
			db10.setAb19(ab19);
			db10.setAb37(ab37);
			db10.setDb10cmd(sprItens.getValorInteger(row, "Comanda"));
			db10.setDb10obs3(sprItens.getValorString(row, "Obs Item"));
			final Decimal qtde = sprItens.getValorDecimal(row, "Qtde");
			final Decimal vlrUni = sprItens.getValorDecimal(row, "Vlr Unit");
			// The gross total is rounded to 2 places before saving. For example, 3 × 1.333 =
			// 3.999, which is stored as 4.00. Discount and surcharge are saved as separate fields
			// and are not folded into db10total.
			final Decimal vlrTot = qtde.multiply(vlrUni).round(2);
			final Decimal vlrDesconto = sprItens.getValorDecimal(row, "Vlr Desc");
			final Decimal vlrAcres = sprItens.getValorDecimal(row, "Vlr Acresc");
			db10.setDb10qt(qtde);
			db10.setDb10unit(vlrUni);
			db10.setDb10desc(vlrDesconto);
			db10.setDb10acresc(vlrAcres);
			db10.setDb10total(vlrTot);
			this.db10dao.saveOrUpdate(db10);
			sprItens.setValueAt(db10, row, "db10");
		} catch (final ValidacaoException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new MultitecRuntimeException("Erro ao atualizar linha da spread.", ex);
		}
	}

	/**
	 * Método que seta o emUso em UN caso tenha operador configurado
	 * 
	 * @param ab36id
	 */
	protected void setarUNEmUso(final Long ab36id) {
		// The UN is only marked as in use when an agent is set, an id was given and the screen is
		// not in "Venda sem agente" mode. Only then is it remembered as the current UN.
		if ((ab80idAgente != null) && (ab36id != null) && (!this.getTitle().contains("Venda sem agente"))) {
			this.ab36dao.updateSetarEmUso(ab36id, 1);
			this.ab36idAtual = ab36id;
		}
	}

	/**
	 * Método que verifica se é necessário limpar o emUso da UN
	 */
	protected void verificarLimparUNEmUso() {
		if (ab80idAgente != null) {
			if (ab36idAtual != null) {
				// The in-use flag stays at 1 if the UN still has matching lançamentos, and is
				// cleared otherwise.
				final boolean isUNEmUso = this.db10dao.isLctosByIdUN(ab36idAtual, null, 1);
				this.ab36dao.updateSetarEmUso(ab36idAtual, isUNEmUso ? 1 : 0);
			}
			// The current UN is forgotten whenever an agent is set, even if it had no id.
			ab36idAtual = null;
		}
	}

	/**
	 * Método sobrescrito para limpar o emUso da UN
	 */
	@Override
	public void dispose() {
		// The UN in-use flag is released before the window is torn down. Clearing emExecucao
		// afterwards stops the logo thread, but only on its next pass after the 30-second sleep.
		this.verificarLimparUNEmUso();
		super.dispose();
		emExecucao = false;
	}

	protected void iniciarTrocaLogotipo() {
		// Without a company logo there is nothing to alternate with, so no thread is started.
		if (logoEmpresa == null) {
			return;
		}
		final java.lang.Thread thread = new java.lang.Thread() {
			@Override
			public void run() {
				// The thread shows the SAM logo and the company logo in turn, switching every 30
				// seconds and scaling each image to 280×100.
				while (emExecucao) {
					try {
						final ImageIcon img = (isLogoSAM) ? new ImageIcon(getClass().getResource(logoSAM)) : new ImageIcon(logoEmpresa);
						img.setImage(img.getImage().getScaledInstance(280, 100, 30));
						lblImg.setIcon(img);
					} catch (final Exception ex) {
						// Any load failure ends the loop for good, so the error is reported only
						// once.
						emExecucao = false;
						TelaErro.trataErro(ex, "Erro ao trocar logotipo ou o mesmo não foi encontrado.");
					} finally {
						// The flag is flipped in finally so the next pass tries the other logo
						// even after an error.
						isLogoSAM = !isLogoSAM;
						try {
							java.lang.Thread.sleep(30000);
						} catch (final Exception ex) {
						}
					}
				}
			}
		};
		thread.start();
	}

	protected ParametrosWhere obterParametrosWhereNavegacaoElementoUN() {
		final List lstNomeParams = new ArrayList();
		final List lstValorParams = new ArrayList();
		// Only elements still valid today are kept. When nothing is selected, the result is
		// "(:data < ab37di OR ab37di IS NULL) AND ((ab37un IS NULL) AND (ab37ent IS NULL))" plus
		// the default filter.
		final StringBuilder whereUN = new StringBuilder(" (:data < ab37di OR ab37di IS NULL) ");
		lstNomeParams.add("data");
		lstValorParams.add(new Date());
		Long ab36ent = null;
		Long ab36unr = null;
		whereUN.append(" AND ((ab37un IS NULL");
		if (controleAb36.getObjeto() != null) {
			whereUN.append(" OR ab37un = :ab36id");
			lstNomeParams.add("ab36id");
			lstValorParams.add(controleAb36.getObjeto().getValorId());
			ab36ent = (Long) controleAb36.getValorOculto("ab36ent");
			ab36unr = (Long) controleAb36.getValorOculto("ab36unr");
		}
		whereUN.append(")");
		whereUN.append(" AND (ab37ent IS NULL");
		List lstIdEntidades = null;
		// The entity selected in controleAb80 takes priority over the UN's own ab36ent. Only one
		// of the two goes into the list.
		if ((controleAb80.getObjeto() != null) || (ab36ent != null)) {
			lstIdEntidades = new ArrayList();
			whereUN.append(" OR ab37ent IN (:ab80ids)");
			lstIdEntidades.add((controleAb80.getObjeto() != null) ? controleAb80.getObjeto().getValorId() : ab36ent);
		}
		// The entity of the related UN (ab36unr) is added to the same IN list. The OR clause is
		// appended only if the list did not already exist, so it appears at most once.
		if (ab36unr != null) {
			final Long ab80id = this.ab36dao.findIdEntidadeByIdUN(ab36unr);
			if (ab80id != null) {
				if (lstIdEntidades == null) {
					lstIdEntidades = new ArrayList();
					whereUN.append(" OR ab37ent IN (:ab80ids)");
				}
				lstIdEntidades.add(ab80id);
			}
		}
		if (lstIdEntidades != null) {
			lstNomeParams.add("ab80ids");
			lstValorParams.add(lstIdEntidades);
		}
		whereUN.append("))");
		whereUN.append(RootDAO.getWherePadrao("And", Ab37.class, Long.valueOf(0L)));
		// Names and values were added in pairs, so index i in both arrays refers to the same
		// parameter.
		final String[] nomeParams = new String[lstNomeParams.size()];
		final Object[] valorParams = new Object[lstNomeParams.size()];
		for (int i = 0; i < lstNomeParams.size(); i++) {
			nomeParams[i] = (String) lstNomeParams.get(i);
			valorParams[i] = lstValorParams.get(i);
		}
		return new ParametrosWhere(whereUN.toString(), nomeParams, valorParams);
	}

	protected void txtValorKeyReleased(KeyEvent event) {
		// A zero total leaves nothing to apportion. It also avoids the division by the total
		// further down.
		if (txtTotal.getValorDecimal().equals(0D)) {
			return;
		}
		try {
			if (((event.getComponent() == txtPercentDesc) || (event.getComponent() == txtPercentAcresc))) {
				Decimal percentual = ((TextFieldDecimal) event.getComponent()).getValorDecimal();
				percentual = (percentual == null ? new Decimal(0) : percentual);
				final Decimal vlrTotal = txtTotal.getValorDecimal();
				final Decimal vlrTotalCalc = (vlrTotal == null ? new Decimal(0) : vlrTotal);
				// The percentage is converted to a value. For example, a total of 200 with 10%
				// gives 20.
				final Decimal value = (vlrTotalCalc.multiply(percentual)).divide(100D);
				if (event.getComponent() == txtPercentDesc) {
					txtValorDesconto.setValor(value);
					// Discount and surcharge are mutually exclusive. Entering one zeroes both
					// fields of the other.
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtValorAcresc.setValor(value);
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			} else if (((event.getComponent() == txtValorDesconto) || (event.getComponent() == txtValorAcresc))) {
				Decimal desconto = ((TextFieldDecimal) event.getComponent()).getValorDecimal();
				desconto = (desconto == null ? new Decimal(0) : desconto);
				final Decimal vlrTotal = txtTotal.getValorDecimal();
				final Decimal vlrTotalCalc = (vlrTotal == null ? new Decimal(0) : vlrTotal);
				// The value is converted back to a percentage at 6-place precision, then rounded
				// to 2 places for display. For example, 15 on 200 gives 7.50%.
				final Decimal percentualDesc = ((desconto.divide(vlrTotalCalc, Scale.ROUND_6)).multiply(100D));
				if (event.getComponent() == txtValorDesconto) {
					txtPercentDesc.setValor(percentualDesc.round(2));
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtPercentAcresc.setValor(percentualDesc.round(2));
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			}
			// The net total is refreshed after any change, including key releases on other fields.
			calculaTotalLiquido();
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular valores.");
		}
	}

	protected void zerarValoresDescontoAcrescimo(final int row, final boolean isAcrescimo) {
		// isAcrescimo true clears the discount columns, and false clears the surcharge columns.
		// Only the opposite side is touched.
		sprItens.setValueAt(new Decimal(0), row, (isAcrescimo ? "% Desc" : "% Acresc"));
		sprItens.setValueAt(new Decimal(0), row, (isAcrescimo ? "Vlr Desc" : "Vlr Acresc"));
	}

	protected void calcularValoresByQtdeVlrUnit(final int row) {
		final Decimal vlrVenda = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		final Decimal vlrDesc = sprItens.getValorDecimal(row, "Vlr Desc");
		final Decimal vlrAcresc = sprItens.getValorDecimal(row, "Vlr Acresc");
		// The net total is set first. If a discount or surcharge value exists, it is then
		// recalculated against the new gross so the percentage stays consistent.
		final Decimal vlrTotLiq = (vlrVenda.subtract(vlrDesc)).sum(vlrAcresc);
		sprItens.setValueAt(vlrTotLiq, row, "Total Liq");
		if (vlrDesc.compareTo(0D) > 0) {
			this.calcularValoresByValorDesconto(row);
		} else if (vlrAcresc.compareTo(0D) > 0) {
			this.calcularValoresByValorAcrescimo(row);
		}
	}

	protected void calcularValoresByPercentualDesconto(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal percentualDesc = sprItens.getValorDecimal(row, "% Desc");
		percentualDesc = (percentualDesc == null ? new Decimal(0) : percentualDesc);
		// For example, a gross of 150.00 with 5% gives a discount of 7.50 and a net of 142.50.
		final Decimal vlrDesc = ((vlrBruto.multiply(percentualDesc)).divide(100D)).round(2);
		sprItens.setValueAt(vlrDesc, row, "Vlr Desc");
		/* Zera Vlr Acres */
		this.zerarValoresDescontoAcrescimo(row, false);
		sprItens.setValueAt(vlrBruto.subtract(vlrDesc), row, "Total Liq");
	}

	protected void calcularValoresByValorDesconto(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal vlrDesconto = sprItens.getValorDecimal(row, "Vlr Desc");
		vlrDesconto = (vlrDesconto == null ? new Decimal(0) : vlrDesconto);
		Decimal percentualDesc = new Decimal(0);
		// A zero or negative gross leaves the percentage at 0 instead of dividing.
		if (vlrBruto.compareTo(0D) > 0) {
			percentualDesc = ((vlrDesconto.divide(vlrBruto, Scale.ROUND_6)).multiply(100D)).round(2);
		}
		// A discount above 100% of the gross is discarded, and both value and percentage go back
		// to 0.
		if (percentualDesc.compareTo(100D) > 0) {
			percentualDesc = new Decimal(0);
			vlrDesconto = new Decimal(0);
		}
		sprItens.setValueAt(percentualDesc, row, "% Desc");
		sprItens.setValueAt(vlrDesconto, row, "Vlr Desc");
		/* Zera Vlr Acres */
		this.zerarValoresDescontoAcrescimo(row, false);
		sprItens.setValueAt(vlrBruto.subtract(vlrDesconto), row, "Total Liq");
	}

	protected void calcularValoresByPercentualAcrescimo(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal percentualAcresc = sprItens.getValorDecimal(row, "% Acresc");
		percentualAcresc = (percentualAcresc == null ? new Decimal(0) : percentualAcresc);
		final Decimal vlrAcresc = ((vlrBruto.multiply(percentualAcresc)).divide(100D)).round(2);
		sprItens.setValueAt(vlrAcresc, row, "Vlr Acresc");
		/* Zera Vlr Desconto */
		this.zerarValoresDescontoAcrescimo(row, true);
		sprItens.setValueAt(vlrBruto.sum(vlrAcresc), row, "Total Liq");
	}

	protected void calcularValoresByValorAcrescimo(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal vlrAcresc = sprItens.getValorDecimal(row, "Vlr Acresc");
		vlrAcresc = (vlrAcresc == null ? new Decimal(0) : vlrAcresc);
		Decimal percentualAcresc = new Decimal(0);
		if (vlrBruto.compareTo(0D) > 0) {
			percentualAcresc = ((vlrAcresc.divide(vlrBruto, Scale.ROUND_6)).multiply(100D)).round(2);
		}
		// A surcharge above 100% of the gross is discarded in the same way as the discount.
		if (percentualAcresc.compareTo(100D) > 0) {
			percentualAcresc = new Decimal(0);
			vlrAcresc = new Decimal(0);
		}
		sprItens.setValueAt(percentualAcresc.round(2), row, "% Acresc");
		sprItens.setValueAt(vlrAcresc, row, "Vlr Acresc");
		/* Zera Vlr Desconto */
		this.zerarValoresDescontoAcrescimo(row, true);
		sprItens.setValueAt(vlrBruto.sum(vlrAcresc), row, "Total Liq");
	}

	protected void calculaSubTotal() {
		try {
			// Zera campos de Desconto e Acréscimo
			txtPercentDesc.setValor(new Decimal(0));
			txtValorDesconto.setValor(new Decimal(0));
			txtPercentAcresc.setValor(new Decimal(0));
			txtValorAcresc.setValor(new Decimal(0));
			Decimal vlrBruto = new Decimal(0);
			// The subtotal is the sum of each row's net total, so item-level discounts are already
			// included.
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				vlrBruto = vlrBruto.sum(sprItens.getValorDecimal(i, "Total Liq"));
			}
			txtTotal.setValor(vlrBruto);
			// Calcular o Total Liquido
			this.calculaTotalLiquido();
		} catch (final Exception ex) {
			throw new MultitecRuntimeException("Erro ao calcular sub-total", ex);
		}
	}

	protected void calculaTotalLiquido() {
		// Calcular o Total Liquido
		final Decimal vlrTotal = txtTotal.getValorDecimal();
		Decimal vlrDesc = txtValorDesconto.getValorDecimal();
		vlrDesc = (vlrDesc == null ? new Decimal(0) : vlrDesc);
		Decimal vlrAcresc = txtValorAcresc.getValorDecimal();
		vlrAcresc = (vlrAcresc == null ? new Decimal(0) : vlrAcresc);
		final Decimal vlrLiquido = (vlrTotal.subtract(vlrDesc)).sum(vlrAcresc);
		txtLiquido.setValor(vlrLiquido);
	}

	public boolean pesquisar(KeyEvent keyEvent, TextFieldNavegacao componenteNavegacao) {
		SPV0205 spvProduto;
		try {
			if ((keyEvent.getKeyCode() == KeyEvent.VK_F1) && (keyEvent.getModifiers() != InputEvent.ALT_MASK)) {
				final JTextField txt = componenteNavegacao.getTextField();
				txt.setBackground(TextFieldNavegacao.BACKGROUD);
				txt.setForeground(TextFieldNavegacao.FOREGROUD);
				txt.setCaretColor(TextFieldNavegacao.FOREGROUD);
				final ControleDeNavegacao componentMgr = componenteNavegacao.getComponentManager();
				final ParametrosWhere params = componentMgr.getWhereNavegacao(null);
				// The last search text is reused first. The navigation field text is used only
				// when there is no previous search.
				String textoConsultado = ultimaPesquisaItem;
				if (textoConsultado == null) {
					textoConsultado = nvgAa50na.getValorString();
				}
				componentMgr.setObjetoIdTextFieldNavegacao(null);
				Ab60 tabPreco = null;
				final Ab36 uAgente = (Ab36) this.controleAb36.getObjeto();
				// When items already exist, the price table of the first item is reused so every
				// item in the sale uses the same table. The table is only looked up from the
				// agent's UN when that item has none.
				if (sprItens.getRowCount() > 0) {
					final Db10 lct = (Db10) sprItens.getValueAt(0, "db10");
					tabPreco = lct.getAb60();
				}
				if (tabPreco == null) {
					tabPreco = this.obterTabelaPreco(this.obterEntidade(uAgente, false), (uAgente != null ? uAgente.getAb35() : null), false);
				}
				spvProduto = new SPV0205(this, tabPreco, ab31, textoConsultado, params);
				spvProduto.setVisible(true);
				// The id and search text are read before dispose so they survive closing the
				// dialog.
				final Long id = spvProduto.ab50id; // Obtem o Id selecionado
				ultimaPesquisaItem = spvProduto.ultimaPesquisaItem;
				spvProduto.dispose();// Apaga a referência do objeto de Pesquisa
				if (id != null) {
					componentMgr.setObjetoIdTextFieldNavegacao(id);
					this.adicionaItemSpread(true);
					return true;
				}
				// F1 counts as handled even when the user picks nothing, so other listeners do not
				// also process the key.
				return true;
			}
			return false;
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return false;
		}
	}

	/**
	 * Metodo utilizado para obter a nova uN em uso a partir do clique do F1/F3.
	 */
	protected boolean obterNovaUNSemUso(final KeyEvent keyEvent, final TextFieldNavegacao componenteNavegacao) {
		try {
			// This only reacts to F1 or F3 without Alt, and only when an agent is set.
			if ((ab80idAgente == null) || ((keyEvent.getKeyCode() != KeyEvent.VK_F3) && (keyEvent.getKeyCode() != KeyEvent.VK_F1)) || (keyEvent.getModifiers() == InputEvent.ALT_MASK)) {
				return false;
			}
			final boolean isF1 = keyEvent.getKeyCode() == KeyEvent.VK_F1;
			final JTextField txt = componenteNavegacao.getTextField();
			txt.setBackground(TextFieldNavegacao.BACKGROUD);
			txt.setForeground(TextFieldNavegacao.FOREGROUD);
			txt.setCaretColor(TextFieldNavegacao.FOREGROUD);
			final ControleDeNavegacao componentMgr = componenteNavegacao.getComponentManager();
			final ParametrosWhere params = componentMgr.getWhereNavegacao(null);
			// Only UNs not flagged as in use and without open SPV lançamentos qualify.
			params.addWhere("AND", "ab36emuso = 0");
			params.addWhere("AND", "(SELECT COUNT(*) FROM Db10 WHERE db10un = ab36id AND db10spv = 1) = 0");
			// unInicialOrcamento splits the UN codes into two ranges. F3 searches codes below it
			// and F1 searches codes at or above it. Without that setting, only F3 is available.
			if ((this.config.getUnInicialOrcamento() != null) && (this.config.getUnInicialOrcamento().length() > 0)) {
				if (!isF1) {
					params.addWhere("AND", "ab36codigo < :unInicialOrcamento", "unInicialOrcamento", this.config.getUnInicialOrcamento());
				} else {
					params.addWhere("AND", "ab36codigo >= :unInicialOrcamento", "unInicialOrcamento", this.config.getUnInicialOrcamento());
				}
			} else if (isF1) {
				throw new ValidacaoException("Opção não disponível devido não conter a parametrização necessária no SPVConfig.xml.");
			}
			final Long idUN = this.ab36dao.findIdByParametrosWhere(params);
			// The previous UN is released before the new one is placed in the field.
			this.verificarLimparUNEmUso();
			componentMgr.setObjetoIdTextFieldNavegacao(idUN);
			nvgAb80codigo.requestFocus();
			return true;
		} catch (final ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return false;
		}
	}

	private Ab36DAO ab36dao;
	private Db10DAO db10dao;

	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa50na;
	private Spread sprItens;

	private Ab31 ab31;
	private Label lblImg;
	private TextFieldDecimal txtTotal;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private TextFieldDecimal txtLiquido;

	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb19local;
	private ControleDeNavegacao controleAb20item;
	private ControleDeNavegacao controleAb37item;

	private String ultimaPesquisaItem;
}
