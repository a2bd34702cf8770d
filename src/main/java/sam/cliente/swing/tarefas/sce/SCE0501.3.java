package sam.cliente.swing.tarefas.sce;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.swing.event.ListSelectionEvent;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0602;
import sam.cliente.swing.tarefas.scv.SCV3001;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc06;

public class SCE0501 extends TelaProcesso {

	private ListComponent lstTipoMovim;

	private ListComponent lstMovim;

	private Spread sprLctos;

	private Spread sprPlanoProd;

	private Spread sprDocProd;

	private Spread sprPedidosCompra;

	private Spread sprPedidosVenda;

	private Spread sprPedidosEntregues;

	private RadioButton rdoPedidoPedEntregues;

	private ListComponent lstEspecTipoMovim;

	private ListComponent lstEspecMovim;

	private Spread sprEspecificacoes;

	private PanelRadioMPS pnlMPS;

	private ComboBox cmbAb50tipo;

	private TextFieldString txtCodBarSam;

	private TextFieldString txtItemEtiqueta;

	private TextFieldData txtEmissaoEtiqueta;

	private TextFieldDecimal txtQuantidadeEtiqueta;

	private TextFieldString txtLoteEtiqueta;

	private TextFieldString txtSerieEtiqueta;

	private TextFieldString txtDocumentoEtiqueta;

	private TextFieldString txtEntidadeEtiqueta;

	private ControleDeNavegacao controleAb50item;

	private Ab59DAO ab59Dao;

	private Ab01DAO ab01Dao;

	private Aa131DAO aa131dao;

	private Aa291DAO aa291Dao;

	private Aa33DAO aa33Dao;

	private Decimal campoQtdeFat;

	private Decimal campoDocUnit;

	private Decimal campoDocTotal;

	private Decimal campoDocQtde;

	private Decimal campoQtdeSCE;

	private boolean loadTela = false;

	private SCEBO sceBo;

	// id do item a ser mostrado automaticamente
	private Long ab50id = null;

	// tipo do item a ser mostrado automaticamente
	private Integer mps = 0;

	@Override
	protected boolean isTarefaValida() {
		try {
			// The DAO is only assigned here, and windowLoad uses it later. If the factory call
			// fails, validation returns false, so windowLoad never sees a null DAO.
			ab01Dao = RootDAO.factory.getAb01DAO();
			// não pode atualizar o cadastro sem ter atualizado os lançtos/saldos
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}

			campoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: qtde em unidade faturamento
			if (campoQtdeFat == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDEFAT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: prc unitário do item no doc
			if (campoDocUnit == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: prc total do item no doc
			if (campoDocTotal == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: qtde unitário do item no doc
			if (campoDocQtde == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: qtde unitário usada no SCE
			if (campoQtdeSCE == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			// The value is only checked for presence and then discarded. It is the one check whose
			// message omits the "- CAS" suffix.
			Decimal taxaDesc = ab01Dao.findOneDecimalByCcp("CAMPOTAXADESC", "CAS");
			// define campo no parâmetros gerais p/ inclusão no parâmetro de lançto: percentual de descto usado no SCE
			if (taxaDesc == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTAXADESC não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad() {
		try {
			List lst = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
			if (lst == null || lst.size() <= 0) {
				Mensagem.exibirMensagem("Não existem tipos do item cadastrados nos parâmetros gerais.",
						TipoMensagem.WARNING);
				this.dispose();
				return;
			}
			Iterator it = lst.iterator();
			while (it.hasNext()) {
				Ab01 ab = (Ab01) it.next();
				// Each parameter code is expected to have the form AB50TIPO plus two digits, so
				// characters 8 to 9 hold the type number. A code "AB50TIPO03" with content
				// "Serviço" shows as "03-Serviço". A code shorter than 10 characters throws and
				// aborts the whole load.
				cmbAb50tipo.addItem(ab.getAb01ccp().substring(8, 10) + "-" + ab.getAb01conteudo());
			}

			lst = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
			if (lst != null && lst.size() > 0) {
				int cont = 0;
				// Every loaded row index is collected so all types start selected. Setting the
				// indices fires the value-changed listener, and it receives every type.
				int[] linhas = new int[lst.size()];
				it = lst.iterator();
				while (it.hasNext()) {
					Ab01 ab = (Ab01) it.next();
					// TIPOMOVIM plus one digit, so character 9 is the movement type. That single
					// digit becomes the numeric item id, so only types 0 to 9 are possible. For
					// "TIPOMOVIM2" the id is 2 and the label is "2 - " followed by the content.
					ListItem item = new ListItem(Integer.parseInt(ab.getAb01ccp().substring(9, 10)), ab.getAb01ccp()
							.substring(9, 10)
							+ " - " + ab.getAb01conteudo());
					lstTipoMovim.addItem(item);
					lstEspecTipoMovim.addItem(item);
					linhas[cont] = cont;
					cont++;
				}
				lstTipoMovim.setSelectedIndices(linhas);
				lstEspecTipoMovim.setSelectedIndices(linhas);
			}

			ListResultSet result = ab59Dao.findAllCodigoAndDescricao();
			if (result != null && result.size() > 0) {
				int[] linhas = new int[result.size()];
				for (int i = 0; i < result.size(); i++) {
					ListItem item = new ListItem(result.getLong(i, "ab59id"), result.getString(i, "ab59codigo") + " - "
							+ result.getString(i, "ab59descr"));
					lstMovim.addItem(item);
					lstEspecMovim.addItem(item);
					linhas[i] = i;
				}
				lstMovim.setSelectedIndices(linhas);
				lstEspecMovim.setSelectedIndices(linhas);
			}

			((ColunaComboBox) sprPedidosVenda.getColuna("SCE")).addItens(aa131dao.findLegendaByNome("ea01sce"));
			((ColunaComboBox) sprLctos.getColuna("Retorno")).addItens(aa131dao.findLegendaByNome("bc02retorno"));
			((ColunaComboBox) sprDocProd.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba10stat"));
			((ColunaComboBox) sprPlanoProd.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba01stat"));
			((ColunaComboBox) sprPlanoProd.getColuna("Doc. Prod.")).addItens(aa131dao.findLegendaByNome("ba01dp"));

			ListResultSet result2 = aa291Dao.findAllEspecificacaoCampoNome();
			if (result2 != null && result2.size() > 0) {
				for (int i = 0; i < result2.size(); i++) {
					sprEspecificacoes.addRow();
					sprEspecificacoes.setValueAt(result2.getString(i, "aa29tarefa"), i, "Especificação");
					sprEspecificacoes.setValueAt(result2.getString(i, "aa291label"), i, "Campo");
					sprEspecificacoes.setValueAt(result2.getLong(i, "aa291id"), i, "aa291id");
				}
			}
			// The flag is raised only after all lists and grids are filled. If an exception occurs
			// earlier, it stays false.
			loadTela = true;

			// This auto-display only runs when another screen supplied an item id before load. The
			// MPS radio must be set before the navigation control gets the id, because that
			// control looks up the item for the selected material or product kind. An mps of 0
			// means material and any other value means product.
			if (ab50id != null) {
				if (mps.equals(0)) {
					pnlMPS.getRdoMaterial().setSelected(true);
				} else {
					pnlMPS.getRdoProduto().setSelected(true);
				}
				controleAb50item.setObjetoIdTextFieldNavegacao(ab50id);
				mostrarSaldosEstoque();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar consulta de itens.");
		}
	}

	private void lstTipoMovimValueChanged(ListSelectionEvent event) {
		try {
			// Swing fires several events while a selection is being dragged. Only the final,
			// settled selection triggers the lookup.
			if (event.getValueIsAdjusting()) {
				return;
			}
			Set tipoMovim = lstTipoMovim.getSelectedItens();
			List tipoMovimList = new ArrayList();
			Iterator iter = tipoMovim.iterator();
			while (iter.hasNext()) {
				ListItem item = (ListItem) iter.next();
				tipoMovimList.add((Integer) item.getItemId());
			}
			// The list is never null here, so the null test has no effect. An empty selection
			// clears every movement code instead of querying with an empty list.
			if (tipoMovimList != null && tipoMovimList.size() > 0) {
				// cria uma lista de ids dos códigos de movim. conforme tipos selecionados
				List ids = ab59Dao.findIdsByTiposMovim(tipoMovimList);
				lstMovim.setSelectedIds(ids);
			} else {
				// When nothing is selected in lstMovim, both indices are -1, and the behaviour
				// then depends on the component.
				lstMovim.removeSelectionInterval(lstMovim.getMinSelectionIndex(), lstMovim.getMaxSelectionIndex());
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}

	private void rdoPedEntregueCompraItemStateChanged(ItemEvent event) {
		try {
			// Changing between purchase and sale orders clears the grid. The rows it held belong
			// to the other kind of document, and the double-click handler would read the wrong id
			// column for them.
			sprPedidosEntregues.apagarSpread();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao escolher Pedido de Compra (7-Ped Entregues).");
		}
	}

	private void rdoPedEntregueVendaItemStateChanged(ItemEvent event) {
		try {
			sprPedidosEntregues.apagarSpread();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao escolher Pedido de Venda (7-Ped Entregues).");
		}
	}

	private void sprPedidosCompraMouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2) {
			return;
		}
		try {
			// Only a double-click on a real row with a non-null id opens the order. Single clicks,
			// empty grids and missing ids are ignored quietly.
			if (sprPedidosCompra.getRowCount() <= 0) {
				return;
			}
			int row = sprPedidosCompra.getSelectedRow();
			if (row < 0) {
				return;
			}
			String classe = "scv.SCV3001";
			Long id = sprPedidosCompra.getValorLong(row, "id");
			if (id == null) {
				return;
			}
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas." + classe, VariaveisDoSistemaVO.getInstance()
					.getUsuarioLogado().getAa30id())) {
				// The viewer reads the document id from a static field, so it must be set before
				// the window is built. The value stays there for later opens.
				SCV3001.idDocSendoVisualizado = id;
				new SCV3001(this).setVisible(true);
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + classe);
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar pedido.");
		}
	}

	private void sprPedidosVendaMouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2) {
			return;
		}
		try {
			if (sprPedidosVenda.getRowCount() <= 0) {
				return;
			}
			int row = sprPedidosVenda.getSelectedRow();
			if (row < 0) {
				return;
			}
			String classe = "scv.SCV3001";
			Long id = sprPedidosVenda.getValorLong(row, "id");
			if (id == null) {
				return;
			}
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas." + classe, VariaveisDoSistemaVO.getInstance()
					.getUsuarioLogado().getAa30id())) {
				SCV3001.idDocSendoVisualizado = id;
				new SCV3001(this).setVisible(true);
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + classe);
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar pedido.");
		}
	}

	private void sprPedidosEntreguesMouseClicked(MouseEvent event) {
		if (event.getClickCount() != 2) {
			return;
		}
		try {
			if (sprPedidosEntregues.getRowCount() <= 0) {
				return;
			}
			int row = sprPedidosEntregues.getSelectedRow();
			if (row < 0) {
				return;
			}
			String classe = null;
			Long id = null;
			// The radio picks both the target screen and the grid column holding the id. If the
			// order radio is selected, the order id goes to SCV3001; otherwise the invoice id goes
			// to SRF0201.
			if (rdoPedidoPedEntregues.isSelected()) {
				classe = "scv.SCV3001";
				id = sprPedidosEntregues.getValorLong(row, "idPedido");
			} else {
				classe = "srf.SRF0201";
				id = sprPedidosEntregues.getValorLong(row, "idNF");
			}
			if (id == null) {
				return;
			}
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas." + classe, VariaveisDoSistemaVO.getInstance()
					.getUsuarioLogado().getAa30id())) {
				if (classe.contains("SCV3001")) {
					SCV3001.idDocSendoVisualizado = id;
					new SCV3001(this).setVisible(true);
				} else {
					SRF0201.idDocSendoVisualizado = id;
					new SRF0201(this).setVisible(true);
				}
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa " + classe);
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar pedido/documento (7-Ped Entregues).");
		}
	}

	private void btnCadastroActionPerformed(ActionEvent event) {
		try {
			Aa33DAO aa33DAO = RootDAO.factory.getAa33DAO();
			if (controleAb50item.getObjeto() != null) {
				Long id = controleAb50item.getObjeto().getValorId();
				// Both branches open the registration screen. Permission only decides the third
				// argument, and the call here passes no user id, unlike the order grids.
				if (aa33DAO.isVisibleToUser("sam.cliente.swing.tarefas.cgs.CGS0602")) {
					new CGS0602(this, id, true).setVisible(true);
				} else {
					new CGS0602(this, id, false).setVisible(true);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao acessar tela de cadastro do item.");
		}
	}

	private void txtCodBarSamFocusLost(FocusEvent event) {
		// The wait cursor is always restored in finally, including on the early return for an
		// empty field.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// An empty field clears the navigation control, so any previously shown item is
			// dropped.
			if (txtCodBarSam.getValorString() == null) {
				// limpa referências e controles atuais
				controleAb50item.setObjetoIdTextFieldNavegacao(null);
				return;
			}
			String leitura = txtCodBarSam.getValorString();
			Bc06 bc06 = sceBo.verificaLeituraCodBarSam(leitura);
			if (bc06 == null) {
				// A read that matches no label is treated as a validation failure. The handler
				// then clears the item and the field and returns focus so the user can scan again.
				throw new ValidacaoException("Leitura incorreta do código de barras.");
			}
			// armazena o objeto correspondente
			Ab50 ab50 = bc06.getAb50();
			// configura o radio MPS conforme lido
			if (ab50.getAb50mps().equals(0)) {
				pnlMPS.getRdoMaterial().setSelected(true);
			} else {
				pnlMPS.getRdoProduto().setSelected(true);
			}
			// aciona o matching item-tabela (id) p/ colocar Ab50 no controle de navegação
			controleAb50item.setObjetoIdTextFieldNavegacao(ab50.getAb50id());
			// monta os textfields para exibição dos dados do cód.barras
			String bc06lote = bc06.getBc06lote();
			String bc06serie = bc06.getBc06serie();
			Decimal bc06qt = bc06.getBc06qt();
			Date bc06emissao = bc06.getBc06emissao();
			Ab15 ab15 = bc06.getAb15();
			Ab80 ab80 = bc06.getAb80();
			Integer bc06numdoc = bc06.getBc06numdoc();
			Date bc06emisdoc = bc06.getBc06emisdoc();
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			// configuração dos itens "landmarks" do código de barras lido
			txtCodBarSam.setValor(leitura);
			// An mps of 0 shows "M", and anything else shows "P". For example, code 123 with name
			// "Parafuso" appears as "M - 123 - Parafuso".
			txtItemEtiqueta.setValor((ab50.getAb50mps().equals(Integer.valueOf(0)) ? "M" : "P") + " - "
					+ ab50.getAb50codigo() + " - " + ab50.getAa50().getAa50na());
			txtLoteEtiqueta.setValor(bc06lote);
			txtSerieEtiqueta.setValor(bc06serie);
			txtQuantidadeEtiqueta.setValor(bc06qt);
			txtEmissaoEtiqueta.setValor(bc06emissao);
			String nomeTipoDoc = null;
			String numDocsEtiqueta = null;
			if (ab15 != null) {
				nomeTipoDoc = ab15.getAb15codigo() + " - " + ab15.getAb15nome();
			}
			// With no document type, only the number is shown. The number itself is assumed to be
			// non-null, or toString throws. For example, type "NF - Nota", number 55 and issue
			// date 03/04 give "NF - Nota - 55 - 03/04/yyyy".
			if (nomeTipoDoc == null) {
				numDocsEtiqueta = bc06numdoc.toString();
			} else {
				numDocsEtiqueta = nomeTipoDoc + " - " + bc06numdoc.toString();
			}
			if (bc06emisdoc != null) {
				numDocsEtiqueta += " - " + dateFormat.format(bc06emisdoc);
			}
			txtDocumentoEtiqueta.setValor(numDocsEtiqueta);
			if (ab80 != null) {
				txtEntidadeEtiqueta.setValor(ab80.getAb80codigo() + " - " + ab80.getAa80().getAa80na());
			} else {
				txtEntidadeEtiqueta.setValor(null);
			}
			// Passing null refreshes whichever tab is currently open for the newly set item.
			tabItensStateChanged(null);
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
			return;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao ler código de barras padrão SAM.");
			return;
		} finally {
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

}
