/*
 * Builds a report screen for the "Análise da Movimentação" report and gathers its filters for
 * SCE1018BO. initComponents places every control by absolute coordinates, pairs initial and final
 * code fields with navigation controllers, fills in default dates and applies the user parameters
 * ACESSOMAT and ACESSOPROD. isTarefaValida checks an Ab01 date entry and stores ab01Dao.
 * windowLoad then uses ab01Dao to fill the item-type and movement-type lists, and uses ab59Dao to
 * fill the movement list. Changing the selected movement types re-selects movements through
 * ab59Dao. preImprimir requires material or product, and executaImprimir adds header parameters
 * and, on a MultitecSwingThread, passes every filter to the business object, keeping the result in
 * print.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1018BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Subclass of TelaRelatorio that overrides its hooks isTarefaValida, windowLoad, preImprimir and
 * executaImprimir. The fields below are the screen's components, created in initComponents and
 * read again when printing.
 */
public class SCE1018 extends TelaRelatorio {

	private Panel pnlSelecaoItens;
	private Panel pnlClasABC;
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	private Panel pnlItensInventariaveis;
	private CheckBox chkItensInventariaveis;
	private CheckBox chkItensNaoInventariaveis;
	private ScrollPane scrTipoItens;
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private ScrollPane scrTipoMovim;
	private ListComponent lstTipoMovim;
	private ScrollPane scrMovim;
	private ListComponent lstMovim;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label15;
	private TextFieldData txtDataSaldo;
	private CheckBox chkImprimirMovimentacaoMensal;
	private CheckBox chkImprimirNiveisEstoque;
	private CheckBox chkImprimirPrecosDiversos;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	private CheckBox chkItensSemMovimentacao;
	private Panel pnlSelecaoSaldos;
	private Panel pnlLocal;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	/**
	 * Each pair of ControleDeNavegacao objects binds an initial and a final code field to one
	 * entity class. The matching ButtonList is configured with the pair, and its
	 * getWhereInicialFinal result is what executaImprimir passes on.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	/**
	 * ab03Dao and ab59Dao are fetched in initComponents, but ab01Dao is assigned only in
	 * isTarefaValida. windowLoad dereferences ab01Dao, so filling the type lists depends on that
	 * validation having run first.
	 */
	private Ab03DAO ab03Dao;
	private Ab01DAO ab01Dao;
	private Ab59DAO ab59Dao;

	/**
	 * initComponents throws ValidacaoCadastroException when either user parameter is missing, so
	 * in that case construction fails and no screen is built.
	 */
	public SCE1018(Frame parent) {
		super(parent);
		setTitle("SCE1018 - An\u00e1lise da Movimenta\u00e7\u00e3o");
		initComponents();
	}

	/*
	 * Definições da interface gráfica para montagem da tela SCE1018..
	 */
	protected void initComponents() {

		// Variáveis declaradas
		pnlSelecaoItens = new Panel();
		pnlClasABC = new Panel();
		chkConsiderarItensA = new CheckBox();
		chkConsiderarItensB = new CheckBox();
		chkConsiderarItensC = new CheckBox();
		pnlItensInventariaveis = new Panel();
		chkItensInventariaveis = new CheckBox();
		chkItensNaoInventariaveis = new CheckBox();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		scrTipoMovim = new ScrollPane();
		lstTipoMovim = new ListComponent();
		scrMovim = new ScrollPane();
		lstMovim = new ListComponent();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label15 = new Label();
		txtDataSaldo = new TextFieldData();
		chkImprimirMovimentacaoMensal = new CheckBox();
		chkImprimirNiveisEstoque = new CheckBox();
		chkImprimirPrecosDiversos = new CheckBox();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();
		chkItensSemMovimentacao = new CheckBox();
		pnlSelecaoSaldos = new Panel();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child is positioned only by its own setBounds call. Moving or
		// resizing a control means editing those coordinates; no layout manager will rearrange
		// anything.
		contentPane.setLayout(null);

		//======== pnlSelecaoItens ========
		{
			pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSelecaoItens.setLayout(null);

			//======== pnlClasABC ========
			{
				pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlClasABC.setLayout(null);

				//---- chkConsiderarItensA ----
				chkConsiderarItensA.setText("Considerar itens A");
				// All three ABC classes start checked, so by default the report does not drop any
				// class; their states go to getDadosRelatorio as three separate booleans.
				chkConsiderarItensA.setSelected(true);
				chkConsiderarItensA.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensA);
				chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));

				//---- chkConsiderarItensB ----
				chkConsiderarItensB.setText("Considerar itens B");
				chkConsiderarItensB.setSelected(true);
				chkConsiderarItensB.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensB);
				chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));

				//---- chkConsiderarItensC ----
				chkConsiderarItensC.setText("Considerar itens C");
				chkConsiderarItensC.setSelected(true);
				chkConsiderarItensC.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensC);
				chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the largest right edge and bottom edge among the children,
					// plus the right and bottom insets. Left and top insets are not added, because
					// the child coordinates already lie inside them. The parent also uses a null
					// layout, so the setBounds call after this block decides the panel's real
					// size.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlClasABC.getComponentCount(); i++) {
						Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlClasABC.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlClasABC.setMinimumSize(preferredSize);
					pnlClasABC.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoItens.add(pnlClasABC);
			pnlClasABC.setBounds(492, 19, 134, 78);

			//======== pnlItensInventariaveis ========
			{
				pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItensInventariaveis.setLayout(null);

				//---- chkItensInventariaveis ----
				chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
				// Both inventory checkboxes start checked, so inventoriable and non-inventoriable
				// items are both included unless the user unchecks one.
				chkItensInventariaveis.setSelected(true);
				chkItensInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensInventariaveis);
				chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

				//---- chkItensNaoInventariaveis ----
				chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
				chkItensNaoInventariaveis.setSelected(true);
				chkItensNaoInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensNaoInventariaveis);
				chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
						Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItensInventariaveis.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItensInventariaveis.setMinimumSize(preferredSize);
					pnlItensInventariaveis.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoItens.add(pnlItensInventariaveis);
			pnlItensInventariaveis.setBounds(627, 19, 226, 78);

			//======== scrTipoItens ========
			{
				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				// The list stays empty here; windowLoad fills it with the AB50TIPO entries and
				// selects them all.
				scrTipoItens.setViewportView(lstTipoItens);
			}
			pnlSelecaoItens.add(scrTipoItens);
			scrTipoItens.setBounds(7, 99, 280, 152);

			//======== pnlCriteriosSelecao ========
			{
				pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlCriteriosSelecao.setLayout(null);
				pnlCriteriosSelecao.add(pnlCriterio);
				pnlCriterio.setBounds(9, 17, 468, 127);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
						Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlCriteriosSelecao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlCriteriosSelecao.setMinimumSize(preferredSize);
					pnlCriteriosSelecao.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoItens.add(pnlCriteriosSelecao);
			pnlCriteriosSelecao.setBounds(367, 99, 486, 152);
			pnlSelecaoItens.add(pnlChkMps);
			pnlChkMps.setBounds(19, 13, 185, 28);

			//======== pnlItens ========
			{
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);

				//---- lblInicial ----
				lblInicial.setText("Inicial");
				pnlItens.add(lblInicial);
				lblInicial.setBounds(10, 19, 27, 14);

				//---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

				//---- lblFinal ----
				lblFinal.setText("Final");
				pnlItens.add(lblFinal);
				lblFinal.setBounds(10, 47, 22, 14);

				//---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

				//---- lblab50naInicial ----
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(181, 15, 247, 20);

				//---- lblab50naFinal ----
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(181, 41, 247, 20);
				pnlItens.add(btlAb50);
				btlAb50.setBounds(433, 21, 40, 31);

				{ // compute preferred size
					// Worked example for pnlItens: the width is 473 from btlAb50 at 433 + 40. The
					// height is 61, from the final code field and its description label (41 + 20)
					// and lblFinal (47 + 14), before insets are added. The setBounds call that
					// follows still gives the panel 481 by 69.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItens.getComponentCount(); i++) {
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItens.setMinimumSize(preferredSize);
					pnlItens.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoItens.add(pnlItens);
			pnlItens.setBounds(8, 26, 481, 69);

			{ // compute preferred size
				// For pnlSelecaoItens this gives 853 wide, from pnlCriteriosSelecao (367 + 486)
				// and pnlItensInventariaveis (627 + 226), and 251 tall (99 + 152), before insets.
				// The panel is then bounded at 859 by 256.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
					Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSelecaoItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSelecaoItens.setMinimumSize(preferredSize);
				pnlSelecaoItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSelecaoItens);
		pnlSelecaoItens.setBounds(2, 0, 859, 256);

		//======== scrTipoMovim ========
		{
			scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

			//---- lstTipoMovim ----
			lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					lstTipoMovimValueChanged(e);
				}
			});
			scrTipoMovim.setViewportView(lstTipoMovim);
		}
		contentPane.add(scrTipoMovim);
		scrTipoMovim.setBounds(3, 259, 214, 121);

		//======== scrMovim ========
		{
			scrMovim.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

			//---- lstMovim ----
			scrMovim.setViewportView(lstMovim);
		}
		contentPane.add(scrMovim);
		scrMovim.setBounds(218, 259, 214, 121);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			//---- label13 ----
			label13.setText("Inicial");
			pnlData.add(label13);
			label13.setBounds(new Rectangle(new Point(14, 23), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 49), label14.getPreferredSize()));
			pnlData.add(txtDataInicial);
			txtDataInicial.setBounds(60, 17, 80, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(60, 43, 80, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		// The period fields sit below the separate Data Saldo field. Their defaults are set near
		// the end of initComponents.
		pnlData.setBounds(456, 305, 168, 74);

		//---- label15 ----
		label15.setText("Data Saldo");
		contentPane.add(label15);
		label15.setBounds(460, 275, 53, 14);
		contentPane.add(txtDataSaldo);
		txtDataSaldo.setBounds(520, 270, 99, 20);

		//---- chkImprimirMovimentacaoMensal ----
		chkImprimirMovimentacaoMensal.setText("Imprimir movimenta\u00e7\u00e3o mensal");
		chkImprimirMovimentacaoMensal.setSelectDefault(true);
		contentPane.add(chkImprimirMovimentacaoMensal);
		chkImprimirMovimentacaoMensal.setBounds(new Rectangle(new Point(648, 258), chkImprimirMovimentacaoMensal.getPreferredSize()));

		//---- chkImprimirNiveisEstoque ----
		chkImprimirNiveisEstoque.setText("Imprimir n\u00edveis de estoque");
		chkImprimirNiveisEstoque.setSelectDefault(true);
		contentPane.add(chkImprimirNiveisEstoque);
		chkImprimirNiveisEstoque.setBounds(new Rectangle(new Point(648, 278), chkImprimirNiveisEstoque.getPreferredSize()));

		//---- chkImprimirPrecosDiversos ----
		chkImprimirPrecosDiversos.setText("Imprimir pre\u00e7os diversos");
		chkImprimirPrecosDiversos.setSelectDefault(true);
		contentPane.add(chkImprimirPrecosDiversos);
		chkImprimirPrecosDiversos.setBounds(new Rectangle(new Point(648, 300), chkImprimirPrecosDiversos.getPreferredSize()));

		//======== pnlDescricaoItem ========
		{
			pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDescricaoItem.setLayout(null);

			//---- rdoNomeAbreviado ----
			rdoNomeAbreviado.setText("Nome Abreviado");
			// The abbreviated name starts selected. The ButtonGroup added after pack makes the two
			// radio buttons exclusive, so rdoNomeAbreviado.isSelected alone tells the report which
			// description to use.
			rdoNomeAbreviado.setSelected(true);
			rdoNomeAbreviado.setSelectDefault(true);
			pnlDescricaoItem.add(rdoNomeAbreviado);
			rdoNomeAbreviado.setBounds(new Rectangle(new Point(17, 14), rdoNomeAbreviado.getPreferredSize()));

			//---- rdoDescricoes ----
			rdoDescricoes.setText("Descri\u00e7\u00e3o");
			pnlDescricaoItem.add(rdoDescricoes);
			rdoDescricoes.setBounds(new Rectangle(new Point(126, 14), rdoDescricoes.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
					Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDescricaoItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDescricaoItem.setMinimumSize(preferredSize);
				pnlDescricaoItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDescricaoItem);
		pnlDescricaoItem.setBounds(646, 343, 215, 36);

		//---- chkItensSemMovimentacao ----
		chkItensSemMovimentacao.setText("Listar itens sem movimenta\u00e7\u00e3o");
		// Items with no movement are listed by default.
		chkItensSemMovimentacao.setSelected(true);
		chkItensSemMovimentacao.setSelectDefault(true);
		contentPane.add(chkItensSemMovimentacao);
		chkItensSemMovimentacao.setBounds(648, 322, 182, 20);

		//======== pnlSelecaoSaldos ========
		{
			pnlSelecaoSaldos.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Saldos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSelecaoSaldos.setLayout(null);

			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);

				//---- labelBc02localSaida ----
				labelBc02localSaida.setText("Inicial");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(14, 26, 34, 12);

				//---- nvgLocalInicial ----
				nvgLocalInicial.setMaxLength(15);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(52, 17, 136, 21);

				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("Final");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(15, 52, 34, 12);

				//---- nvgLocalFinal ----
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(52, 43, 136, 21);
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(194, 26, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLocal.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLocal.setMinimumSize(preferredSize);
					pnlLocal.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlLocal);
			pnlLocal.setBounds(258, 14, 244, 74);

			//======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLote.setLayout(null);

				//---- labelBc02localSaida3 ----
				labelBc02localSaida3.setText("Inicial");
				pnlLote.add(labelBc02localSaida3);
				labelBc02localSaida3.setBounds(14, 26, 34, 12);

				//---- labelBc02localSaida4 ----
				labelBc02localSaida4.setText("Final");
				pnlLote.add(labelBc02localSaida4);
				labelBc02localSaida4.setBounds(14, 51, 34, 12);

				//---- txtLoteInicial ----
				txtLoteInicial.setMaxLength(15);
				// Lote and série default to the widest span the 15-character field allows: from
				// "0" up to fifteen 'z' characters. In character order, 'z' sits above every digit
				// and letter.
				txtLoteInicial.setText("0");
				pnlLote.add(txtLoteInicial);
				txtLoteInicial.setBounds(54, 17, 113, txtLoteInicial.getPreferredSize().height);

				//---- txtLoteFinal ----
				txtLoteFinal.setMaxLength(15);
				// The text is exactly 15 characters, filling the setMaxLength limit set above.
				txtLoteFinal.setText("zzzzzzzzzzzzzzz");
				pnlLote.add(txtLoteFinal);
				txtLoteFinal.setBounds(54, 42, 113, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLote.getComponentCount(); i++) {
						Rectangle bounds = pnlLote.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLote.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLote.setMinimumSize(preferredSize);
					pnlLote.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlLote);
			pnlLote.setBounds(8, 86, 244, 74);

			//======== pnlSerie ========
			{
				pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlSerie.setLayout(null);

				//---- labelBc02localSaida5 ----
				labelBc02localSaida5.setText("Inicial");
				pnlSerie.add(labelBc02localSaida5);
				labelBc02localSaida5.setBounds(14, 26, 34, 12);

				//---- labelBc02localSaida6 ----
				labelBc02localSaida6.setText("Final");
				pnlSerie.add(labelBc02localSaida6);
				labelBc02localSaida6.setBounds(14, 51, 34, 12);

				//---- txtSerieInicial ----
				txtSerieInicial.setMaxLength(15);
				txtSerieInicial.setText("0");
				pnlSerie.add(txtSerieInicial);
				txtSerieInicial.setBounds(54, 17, 113, txtSerieInicial.getPreferredSize().height);

				//---- txtSerieFinal ----
				txtSerieFinal.setMaxLength(15);
				txtSerieFinal.setText("zzzzzzzzzzzzzzz");
				pnlSerie.add(txtSerieFinal);
				txtSerieFinal.setBounds(54, 42, 113, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
						Rectangle bounds = pnlSerie.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSerie.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSerie.setMinimumSize(preferredSize);
					pnlSerie.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlSerie);
			pnlSerie.setBounds(258, 86, 244, 74);

			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);

				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(14, 26, 34, 12);

				//---- nvgStatusInicial ----
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(52, 17, 136, 21);

				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("Final");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(15, 52, 34, 12);

				//---- nvgStatusFinal ----
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(52, 43, 136, 21);
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(194, 26, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlStatus.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlStatus.setMinimumSize(preferredSize);
					pnlStatus.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlStatus);
			// Status sits top-left in the balance panel, local to its right, lote below status and
			// série below local. The focus order in setFocusOrder follows the same sequence:
			// status, local, lote, série.
			pnlStatus.setBounds(8, 14, 244, 74);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++) {
					Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSelecaoSaldos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSelecaoSaldos.setMinimumSize(preferredSize);
				pnlSelecaoSaldos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSelecaoSaldos);
		pnlSelecaoSaldos.setBounds(4, 380, 509, 167);

		{ // compute preferred size
			// pack sizes the window from this content-pane preferred size. The result is at least
			// 861 wide, from pnlSelecaoItens (2 + 859) and pnlDescricaoItem (646 + 215), and 547
			// tall, from pnlSelecaoSaldos (380 + 167), plus the right and bottom insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must follow the preferred-size computation, and setLocationRelativeTo must follow
		// pack, so that the window is centred using its final size.
		pack();
		setLocationRelativeTo(getOwner());

		// ButtonGroup
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoNomeAbreviado);
		buttonGroup1.add(rdoDescricoes);

		// ab03Dao must be obtained before configurarPainel below uses it. ab59Dao is used later,
		// by windowLoad and the movement-type listener.
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab59Dao = RootDAO.factory.getAb59DAO();

		// remover SERVICO do PanelCheckMPS.
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

		//Dados Itens Inicial
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

		//Dados Itens Final
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

		// Each string pairs a column name with its column title, separated by a semicolon. The
		// list is titled "Itens" and drives both item controllers.
		btlAb50.configurarButtonList(this,"Itens",new String[] {"ab50codigo;C\u00f3digo","aa50na;Descri\u00e7\u00e3o"}, controleAb50itemInicial, controleAb50itemFinal);

		// Both listeners re-run inicialFinal on the item pair whenever the material or product box
		// fires an action, including the doClick calls further down. The item pair is linked only
		// through these listeners, while the local and status pairs are linked once at setup.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
		 	public void actionPerformed(ActionEvent e) {
		 		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		 	}
		  });
		 pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
		 	public void actionPerformed(ActionEvent e) {
		 		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		 	}
		  });

		// ControleNavegacao de LOCAL.
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 10 "+RootDAO.getWherePadrao("And", Ab19.class, SCE1018.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 10 "+RootDAO.getWherePadrao("And", Ab19.class, SCE1018.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);

		// ButtonList LOCAL.
		btlAb19.configurarButtonList(this,"Locais",new String[] {"ab19codigo;C\u00f3digo","ab19descr;Descri\u00e7\u00e3o"}, controleAb19Inicial, controleAb19Final);


		// ControleNavegacao de STATUS.
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);

		// Configurar ButtonList de STATUS.
		btlAb54.configurarButtonList(this, "Status", new String[] {"ab54codigo;C\u00f3digo"}, controleAb54Inicial, controleAb54Final);

		// Preenche o campo data.
		Calendar calendar = new GregorianCalendar();
		txtDataSaldo.setExibeDefault(true);
		txtDataSaldo.setValor(calendar.getTime());
		calendar.setLenient(true);
		// getActualMaximum depends on the current month. In a 30-day month the final date is day
		// 30; in a 31-day month it is day 31.
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		txtDataFinal.setPattern(2);
		txtDataFinal.setValor(calendar.getTime());
		txtDataFinal.setExibeDefault(true);
		// Day 1 is set first, then two months are subtracted. Starting in month 1, add rolls back
		// into month 11 of the previous year, so the default period always covers three whole
		// calendar months.
		calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
		calendar.add(Calendar.MONTH, -2);
		txtDataInicial.setPattern(2);
		txtDataInicial.setValor(calendar.getTime());
		txtDataInicial.setExibeDefault(true);

		// The criteria panel is configured with the rows from ab03Dao.findToItem. At print time,
		// its getSqlWhereItem("AND") supplies an extra item filter.
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

		// Both user parameters must exist. A missing one aborts initComponents with
		// ValidacaoCadastroException, and intValue is never reached on null.
		Decimal acessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessoMat==null) {
			throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOMAT n\u00e3o encontrado.");
		}
		Decimal acessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoProd==null) {
			throw new ValidacaoCadastroException("Par\u00e2metro de Usu\u00e1rio ACESSOPROD n\u00e3o encontrado.");
		}

		// doClick simulates a user click: it toggles the box and fires the action listeners
		// registered above. Those listeners must therefore exist before this point so that the
		// item pair is linked.
		if (acessoMat.intValue() == 1) {
			pnlChkMps.getChkMaterial().doClick();
						
	    super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		// Initial focus goes to material whenever ACESSOMAT is 1. Product gets focus only when
		// ACESSOPROD is 1 and ACESSOMAT is exactly 0. With any other pair of values, no initial
		// focus is set here.
		if (acessoProd.intValue() == 1) {
			pnlChkMps.getChkProduto().doClick();
			if (acessoMat.intValue() == 0) {
				super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
			}
		}

		// The report name defaults to the screen title; executaImprimir reads this field back as
		// TITULO_RELATORIO, so a user edit changes the printed title.
		super.getTxtNomeRelatorio().setText("An\u00e1lise da Movimenta\u00e7\u00e3o");

		// Focus sequence for the screen: item filters first, then movement lists, balance filters
		// in panel order, dates, print options, and the description radio buttons last.
		super.setFocusOrder(
			pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(),
			nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
			chkConsiderarItensA, chkConsiderarItensB, chkConsiderarItensC,
			chkItensInventariaveis, chkItensNaoInventariaveis,
			lstTipoItens,
			pnlCriterio.getCmbCriterio(), pnlCriterio.getCmbValor(), pnlCriterio.getBtnAdd(), 
			pnlCriterio.getRdoConjuncao(), pnlCriterio.getRdoDisjuncao(), pnlCriterio.getSprParametros(),
			lstTipoMovim, lstMovim,
			nvgStatusInicial, nvgStatusFinal,
			nvgLocalInicial, nvgLocalFinal,
			txtLoteInicial, txtLoteFinal,
			txtSerieInicial, txtSerieFinal,
			txtDataSaldo, txtDataInicial, txtDataFinal,
			chkImprimirMovimentacaoMensal, chkImprimirNiveisEstoque, chkImprimirPrecosDiversos,
			chkItensSemMovimentacao,
			rdoNomeAbreviado, rdoDescricoes
		);

	}

	/*
	 * Método serve para realizar validações de existência de dados na base para que a tarefa possa executar.
	 */
	@Override
	protected boolean isTarefaValida() {
		// ab01Dao is assigned here, as a side effect of validation, and windowLoad reuses it.
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			// The task is valid only when findOneDateByCcp finds no date for DATAATULCTOS under
			// SCE. Any date found shows the message asking for stock balances to be updated, and
			// the task is blocked.
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			}
			else {
				Mensagem.exibirMensagem("Necess\u00e1rio efetuar a atualiza\u00e7\u00e3o dos saldos de estoque.");
				return false;
			}
		} catch (Exception e) {
			// Any failure is reported on the error screen and then falls through to return false,
			// so errors also block the task.
			TelaErro.trataErro(e, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
		}
		return false;
	}

	@Override
	protected void windowLoad() {
		// Preenche o tipo de item.
		List lst = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
 		if (lst != null && lst.size() > 0) {
 			int[] indices = new int[lst.size()];
 			int i = 0;
 			for (Iterator iterator = lst.iterator(); iterator.hasNext();) {
 				Ab01 ab01 = (Ab01) iterator.next();
 				// The two characters after the eight-character prefix give both the id and the
 				// label prefix. For example, AB50TIPO03 yields id 3 and label "03 - " followed by
 				// ab01conteudo. A non-numeric suffix makes parseInt throw.
 				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), (ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo()));
 				lstTipoItens.addItem(item);
 				// indices ends up holding 0 to n-1, so every item type starts selected.
 				indices[i] = i;
 				i++;
 			}
 			lstTipoItens.setSelectedIndices(indices);
 		}

 		// Preenche o tipo de movimentação.
 		lst = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
 		if (lst != null && lst.size() > 0) {
 			int[] indices = new int[lst.size()];
 			int i = 0;
 			for (Iterator iterator = lst.iterator(); iterator.hasNext();) {
 				Ab01 ab01 = (Ab01) iterator.next();
 				// For example, TIPOMOVIM4 yields id 4 and the label "4 - " followed by
 				// ab01conteudo. These Integer ids are what lstTipoMovimValueChanged casts back.
 				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(9, 10)), (ab01.getAb01ccp().substring(9, 10) + " - " + ab01.getAb01conteudo()));
 				lstTipoMovim.addItem(item);
 				indices[i] = i;
 				i++;
 			}
 			// Selecting every type fires lstTipoMovim's listener. lstMovim is filled only after
 			// this, and its own all-selected state is applied last.
 			lstTipoMovim.setSelectedIndices(indices);
 		}

 		// Preenche movimentação.   		
 		ListResultSet lrs = ab59Dao.findAllCodigoAndDescricao();
 		if (lrs != null && lrs.size() > 0) {
 			int[] indices = new int[lrs.size()];
 			for (int i=0; i<lrs.size() ; i++) {
 				ListItem item = new ListItem(lrs.getLong(i, "ab59id"), lrs.getString(i, "ab59codigo") + " - " + lrs.getString(i, "ab59descr"));
 				lstMovim.addItem(item);	 	
 				indices[i] = i;	 			
 			}
 			lstMovim.setSelectedIndices(indices);
 		}
 	
 	}
	
	/**
	 * Keeps lstMovim in step with the chosen movement types. It asks ab59Dao for the movement ids
	 * that belong to the selected types and selects exactly those, replacing any manual choice.
	 */
	private void lstTipoMovimValueChanged(ListSelectionEvent e) {
		try {
			// Events fired while the selection is still being adjusted are skipped, so the
			// database is queried once per finished change.
			if (!e.getValueIsAdjusting()) {
				Set ids = lstTipoMovim.getSelectedItens();
				List listInt = new ArrayList();
				for (ListItem li : (Set<ListItem>)ids) {
					// The cast relies on the ids created by parseInt in windowLoad. Any other id
					// type here would throw ClassCastException, which the catch below reports.
					listInt.add((Integer)li.getItemId());
				}
				// An empty selection is passed as null rather than as an empty list.
				List lista = ab59Dao.findIdsByTiposMovim(listInt==null || listInt.size()<=0 ? null : listInt);
				// When the types match no movement, or the query returns null, the movement
				// selection is cleared. In that case the report receives no movement ids unless
				// the user picks some by hand.
				if (lista!=null && lista.size()>0) {
					lstMovim.setSelectedIds(lista);
				}
				else {
					lstMovim.clearSelection();
				}
			}
		}
		catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao montar escolhas de c\u00f3digos de movimenta\u00e7\u00e3o.");
		}
	}
	
	@Override
	protected boolean preImprimir() {
		if (pnlChkMps.getChkMaterial().isSelected()==false && 
		    pnlChkMps.getChkProduto().isSelected()==false) {
			Mensagem.exibirMensagem("Necess\u00e1rio selecionar material e/ou produto.");
			return false;
		}
		return true;
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Adiciona parâmetros.
		super.addParametro("DATASALDO",txtDataSaldo.getText());
		super.addParametro("PERIODO",txtDataInicial.getText()+" a "+txtDataFinal.getText());
		super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());

		// The report data is built on this worker thread while the message is shown;
		// iniciaExecucao starts it.
		new MultitecSwingThread(
				"Aguarde... Imprimindo An\u00e1lise da Movimenta\u00e7\u00e3o", 
			true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SCE1018BO sce1018BO = ProcessoMultitec.factory.getSCE1018BO();
				// The business object receives this thread's control object before any work
				// starts.
				sce1018BO.setControleThread(this.getControleThread());
				
				// Selected item-type ids are collected the same way as movement types: an empty
				// selection becomes null before it is passed on.
				Set selecionados = lstTipoItens.getSelectedItens();
				List indice = new ArrayList();
				for (ListItem li : (Set<ListItem>)selecionados) {
					indice.add((Integer)li.getItemId());
				}
				if (indice==null || indice.size()==0) {
					indice=null;
				}
				// Arguments are positional and include long runs of adjacent booleans. Swapping
				// two of them still compiles but silently changes the filter, so the order must
				// match getDadosRelatorio exactly. The result is stored in the inherited print
				// field.
				print = sce1018BO.getDadosRelatorio(
					pnlChkMps.getSelectedMPS(),
					btlAb50.getWhereInicialFinal(),
					chkConsiderarItensA.isSelected(),
					chkConsiderarItensB.isSelected(),
					chkConsiderarItensC.isSelected(),
					chkItensInventariaveis.isSelected(),
					chkItensNaoInventariaveis.isSelected(),
					indice,
					pnlCriterio.getSqlWhereItem("AND"),
					txtDataInicial.getValorDate(),
					txtDataFinal.getValorDate(),
					lstMovim.getSelectedIds(),
					btlAb54.getWhereInicialFinal(),
					btlAb19.getWhereInicialFinal(),
					txtLoteInicial.getValorString(),
					txtLoteFinal.getValorString(),
					txtSerieInicial.getValorString(),
					txtSerieFinal.getValorString(),
					txtDataSaldo.getValorDate(),
					chkImprimirMovimentacaoMensal.isSelected(),
					chkImprimirNiveisEstoque.isSelected(),
					chkImprimirPrecosDiversos.isSelected(),
					rdoNomeAbreviado.isSelected(),
					chkItensSemMovimentacao.isSelected(),
					getParametros());
				// Returning true reports the run as finished once print has been assigned.
				return true;
			}
			
		}.iniciaExecucao();
	}

	/**
	 * The getters return the live component references, so changes made by callers act directly on
	 * this screen.
	 */
	public Panel getPnlSelecaoItens() {
		return pnlSelecaoItens;
	}

	public Panel getPnlClasABC() {
		return pnlClasABC;
	}

	public CheckBox getChkConsiderarItensA() {
		return chkConsiderarItensA;
	}

	public CheckBox getChkConsiderarItensB() {
		return chkConsiderarItensB;
	}

	public CheckBox getChkConsiderarItensC() {
		return chkConsiderarItensC;
	}

	public Panel getPnlItensInventariaveis() {
		return pnlItensInventariaveis;
	}

	public CheckBox getChkItensInventariaveis() {
		return chkItensInventariaveis;
	}

	public CheckBox getChkItensNaoInventariaveis() {
		return chkItensNaoInventariaveis;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}

	public ListComponent getLstTipoMovim() {
		return lstTipoMovim;
	}

	public ScrollPane getScrMovim() {
		return scrMovim;
	}

	public ListComponent getLstMovim() {
		return lstMovim;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldData getTxtDataSaldo() {
		return txtDataSaldo;
	}

	public CheckBox getChkImprimirMovimentacaoMensal() {
		return chkImprimirMovimentacaoMensal;
	}

	public CheckBox getChkImprimirNiveisEstoque() {
		return chkImprimirNiveisEstoque;
	}

	public CheckBox getChkImprimirPrecosDiversos() {
		return chkImprimirPrecosDiversos;
	}

	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}

	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}

	/**
	 * These return the item controllers built in initComponents; they stay null until
	 * initComponents has run.
	 */
	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * Returns null until isTarefaValida has run, because that is the only place ab01Dao is
	 * assigned.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}

	/**
	 * Returns the checkbox whose state executaImprimir passes as the items-without-movement flag.
	 */
	public CheckBox getChkItensSemMovimentacao() {
		return chkItensSemMovimentacao;
	}
}
