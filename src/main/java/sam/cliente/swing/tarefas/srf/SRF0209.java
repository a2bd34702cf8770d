/*
 * Lets the user record a return of industrialized items against an existing document, without
 * stock movement. The user picks a document type, then a document number that passes the where
 * filter. The grid of return rows is then filled in one of two ways: the import button copies the
 * document's Ea011 items, or the user types rows by hand. In both cases the CFOP, fiscal,
 * accounting and CST columns default from the document's Ab18 parameter. All handlers read the
 * same shared state: the document held by controleEa01num, the grid sprItensRet, and the column
 * positions loaded in isTarefaValida. Gravar turns every row into an Ea014, attaches the rows to
 * the document, appends the CFOP codes and hands the document to SRF0209BO on a background thread.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0209BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea014;

/**
 * Descrição: Tarefa SRF0209 - Retorno de Industrialização - Sem Estoque.
 *
 */
public class SRF0209 extends TelaProcesso {

	/**
	 * Widgets of the "Documento" panel; type and number are the only inputs there, the rest show
	 * values of the chosen document.
	 */
	private Panel pnlDocumento;
	private Label labelCb06doc;
	private TextFieldNavegacao nvgEa01num;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15nome;
	private Label label1;
	private Label lblEa01ent;
	private Label lblEa01entNa;
	private TextFieldData txtEa01dtEmis;
	private Label label4;
	private TextFieldData txtEa01dtes;
	private Label label5;
	private Button btnImportarItens;
	private Panel pnlItensRetornar;
	private ScrollPane scrItensRet;
	/**
	 * Grid of return rows; every column is addressed by its header name, so renaming a header in
	 * initComponents means renaming it in every getValor/setValueAt call as well.
	 */
	private Spread sprItensRet;
	private Button btnGravar;
	/**
	 * Read-only grand total; only somaTotal and the lookup fill hooks write it, and Gravar copies
	 * it to ea01totalret.
	 */
	private TextFieldDecimal txtTotal;
	private Label label6;
	
	private Panel panel1;
	/**
	 * Entity chosen in the "Entidade" panel; it is only read by the Ok button, which copies it
	 * into the Ent Ref column of every row.
	 */
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private Label label7;
	private Button btnSetarEntidadeItensARetornar;

	/**
	 * Lookup controls: the two Ea01 ones drive the header fields, each Ea014 one binds an entity
	 * to a pair of grid columns per row, and controleAb80 drives the entity panel.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01num;
	private ControleDeNavegacao controleEa014item;
	private ControleDeNavegacao controleEa014tipo;
	private ControleDeNavegacao controleEa014cfop;
	private ControleDeNavegacao controleEa014pfcd;
	private ControleDeNavegacao controleEa014pccd;
	private ControleDeNavegacao controleEa014dipamb;
	private ControleDeNavegacao controleEa014csticms;
	private ControleDeNavegacao controleEa014ncm;
	private ControleDeNavegacao controleEa014cstipi;
	private ControleDeNavegacao controleEa014cstpis;
	private ControleDeNavegacao controleEa014cstcofins;
	private ControleDeNavegacao controleEa014csosn;
	private ControleDeNavegacao controleEa014natOper; 
	private ControleDeNavegacao controleEa014ent;
	private ControleDeNavegacao controleAb80;
	
	/**
	 * Preset document type and id, set only by the Dialog constructor; windowLoad hands them to
	 * the lookups, so with the Frame constructor both stay null.
	 */
	private Long ea01tipo;
	private Long ea01id;
	
	/**
	 * Used to find CST ICMS and CS OSN rows by a composed code, both when leaving the Código
	 * column and when importing.
	 */
	private Ab19DAO ab19Dao;
	private Ab01DAO ab01Dao;
	
	/**
	 * Ab01 positions of quantity, unit and total inside an Ea011 value list; loaded by
	 * isTarefaValida and used as getValor indexes during import.
	 */
	private Decimal posCampoDocQtde;
	private Decimal posCampoDocUnit;
	private Decimal posCampoDocTotal;

	/**
	 * Construtor
	 *
	 * @param parent
	 */
	public SRF0209(final Frame parent) {
		// ea01tipo and ea01id are left null, so the screen opens with no document chosen.
		super(parent);
		setTitle("SRF0209 - Retorno de Industrialização - Sem Estoque");
		initComponents();
	}

	
	/**
	 * Construtor
	 *
	 * @param parent
	 */
	public SRF0209(final Dialog parent, final Long ea01tipo, final Long ea01id) {
		// The preset ids are stored after initComponents, which is enough because only windowLoad
		// reads them; modal mode holds the calling dialog until dispose.
		super(parent);
		setTitle("SRF0209 - Retorno de Industrialização - Sem Estoque");
		initComponents();
		this.ea01tipo = ea01tipo;
		this.ea01id = ea01id;
		setModal(true);
	}
	

	/**
	 * Descrição: inicialização dos componentes da tela.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		// Every widget is created before any layout or listener code below runs, because that code
		// refers to the fields directly.
		pnlDocumento = new Panel();
		labelCb06doc = new Label();
		nvgEa01num = new TextFieldNavegacao();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label1 = new Label();
		lblEa01ent = new Label();
		lblEa01entNa = new Label();
		txtEa01dtEmis = new TextFieldData();
		label4 = new Label();
		txtEa01dtes = new TextFieldData();
		label5 = new Label();
		btnImportarItens = new Button();
		pnlItensRetornar = new Panel();
		scrItensRet = new ScrollPane();
		sprItensRet = new Spread();
		btnGravar = new Button();
		txtTotal = new TextFieldDecimal();
		label6 = new Label();
		panel1 = new Panel();
		nvgAb80codigo = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		label7 = new Label();
		btnSetarEntidadeItensARetornar = new Button();

		//======== this ========
		final Container contentPane = getContentPane();
		// Null layout means every child is placed by setBounds and no layout manager computes
		// sizes, hence the manual preferred-size blocks below.
		contentPane.setLayout(null);

		//======== pnlDocumento ========
		{
			pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING,
				TitledBorder.TOP));
			pnlDocumento.setLayout(null);

			//---- labelCb06doc ----
			labelCb06doc.setText("Número");
			pnlDocumento.add(labelCb06doc);
			labelCb06doc.setBounds(new Rectangle(new Point(242, 22), labelCb06doc.getPreferredSize()));

			//---- nvgEa01num ----
			nvgEa01num.setNavegacaoIsInteger(true);
			pnlDocumento.add(nvgEa01num);
			nvgEa01num.setBounds(282, 16, 95, nvgEa01num.getPreferredSize().height);

			//---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			pnlDocumento.add(labelBa10tipo);
			labelBa10tipo.setBounds(8, 22, 25, 14);

			//---- nvgEa01tipo ----
			nvgEa01tipo.setMaxLength(5);
			// Leaving the type field re-applies the chosen document, so the document lookup is
			// checked again against the possibly new type.
			nvgEa01tipo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgEa01tipoFocusLost(e);
				}
			});
			pnlDocumento.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(54, 16, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb15nome);
			lblAb15nome.setBounds(120, 16, 118, 20);

			//---- label1 ----
			label1.setText("Entidade");
			pnlDocumento.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 45), label1.getPreferredSize()));

			//---- lblEa01ent ----
			lblEa01ent.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblEa01ent);
			lblEa01ent.setBounds(54, 39, 88, 20);

			//---- lblEa01entNa ----
			lblEa01entNa.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblEa01entNa);
			lblEa01entNa.setBounds(144, 39, 233, 20);
			pnlDocumento.add(txtEa01dtEmis);
			txtEa01dtEmis.setBounds(424, 16, 104, txtEa01dtEmis.getPreferredSize().height);

			//---- label4 ----
			label4.setText("Emissão");
			pnlDocumento.add(label4);
			label4.setBounds(new Rectangle(new Point(381, 22), label4.getPreferredSize()));
			pnlDocumento.add(txtEa01dtes);
			txtEa01dtes.setBounds(424, 39, 104, 20);

			//---- label5 ----
			label5.setText("Data E/S");
			pnlDocumento.add(label5);
			label5.setBounds(381, 45, 43, 14);

			//---- btnImportarItens ----
			btnImportarItens.setText("<html><center>Importar<br>Itens</center></html>");
			btnImportarItens.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarItensActionPerformed(e);
				}
			});
			pnlDocumento.add(btnImportarItens);
			btnImportarItens.setBounds(535, 17, 67, 40);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; left and top insets are already inside each child's x and y.
				// Example: the import button ends at 535 + 67 = 602, the widest child here, so
				// width is 602 + insets.right.
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumento.getComponentCount(); i++) {
					final Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = pnlDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumento.setMinimumSize(preferredSize);
				pnlDocumento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumento);
		// Fixed bounds; panel1 sits to the right of this panel, from x = 616.
		pnlDocumento.setBounds(1, 0, 611, 67);

		//======== pnlItensRetornar ========
		{
			pnlItensRetornar.setBorder(new TitledBorder(null, "Itens a Retornar", TitledBorder.LEADING,
				TitledBorder.TOP));
			pnlItensRetornar.setLayout(null);

			//======== scrItensRet ========
			{
				scrItensRet.setViewportView(sprItensRet);
			}
			pnlItensRetornar.add(scrItensRet);
			// The scroll pane gives the grid horizontal scrolling, since the grid's auto-resize is
			// switched off further down.
			scrItensRet.setBounds(9, 17, 992, 326);

			//---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			pnlItensRetornar.add(btnGravar);
			btnGravar.setBounds(851, 348, 150, 30);

			//---- txtTotal ----
			txtTotal.setMaxCasasDecimais(6);
			// Not editable so the value always reflects the sum of the Total column as last
			// computed.
			txtTotal.setEditable(false);
			pnlItensRetornar.add(txtTotal);
			txtTotal.setBounds(700, 357, 114, txtTotal.getPreferredSize().height);

			//---- label6 ----
			label6.setText("Total");
			pnlItensRetornar.add(label6);
			label6.setBounds(new Rectangle(new Point(672, 364), label6.getPreferredSize()));

			{ // compute preferred size
				// Same edge-plus-insets sizing as for pnlDocumento.
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItensRetornar.getComponentCount(); i++) {
					final Rectangle bounds = pnlItensRetornar.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = pnlItensRetornar.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItensRetornar.setMinimumSize(preferredSize);
				pnlItensRetornar.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItensRetornar);
		pnlItensRetornar.setBounds(1, 68, 1011, 387);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Entidade"));
			panel1.setLayout(null);

			//---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			panel1.add(nvgAb80codigo);
			nvgAb80codigo.setBounds(10, 19, 99, nvgAb80codigo.getPreferredSize().height);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			panel1.add(nvgAa80na);
			nvgAa80na.setBounds(114, 19, 170, nvgAa80na.getPreferredSize().height);

			//---- label7 ----
			label7.setText("Entidade considerada no referenciamento dos documentos");
			panel1.add(label7);
			label7.setBounds(new Rectangle(new Point(10, 42), label7.getPreferredSize()));

			//---- btnSetarEntidadeItensARetornar ----
			btnSetarEntidadeItensARetornar.setText("Ok");
			btnSetarEntidadeItensARetornar.setMnemonic('O');
			btnSetarEntidadeItensARetornar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnSetarEntidadeItensARetornarActionPerformed(e);
				}
			});
			panel1.add(btnSetarEntidadeItensARetornar);
			btnSetarEntidadeItensARetornar.setBounds(300, 20, 85, 29);

			{ // compute preferred size
				// Same edge-plus-insets sizing as for pnlDocumento.
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					final Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(616, 0, 396, 67);

		{ // compute preferred size
			// The content pane is sized the same way: the widest child is pnlItensRetornar at x 1,
			// width 1011, and the lowest ends at 68 + 387, giving 1012 by 455 before insets. pack
			// uses this size.
			final Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centering needs the packed size, so it must follow pack.
		setLocationRelativeTo(getOwner());

		//------------------------------------------------------------------------------------------------------------------------------------		
		ab19Dao = RootDAO.factory.getAb19DAO();
		
		// Document number accepts integers from 0 to 999999999 only.
		nvgEa01num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Choosing a type empties the grid, zeroes the total and clears the document number before
		// showing the type, because a document of the old type no longer applies.
		controleEa01tipo = new ControleDeNavegacao(Ab15.class){
			@Override
			protected void preencherComponentes(Object[] vo, int index) {
				sprItensRet.apagarSpread();
				txtTotal.setValor(new Decimal(0));
				controleEa01num.setObjetoIdTextFieldNavegacao(null);
				super.preencherComponentes(vo, index);
			}
		};
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// The joins let the document lookup fill the entity code and name labels (ab80codigo,
		// aa80na) directly.
		controleEa01num = new ControleDeNavegacao(Ea01.class, "INNER JOIN Ab15 ON ea01tipo = ab15id " +
															 "INNER JOIN Ab80 ON ea01ent = ab80id " +
															 "INNER JOIN Aa80 ON ab80ent = aa80id") {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				// Offers only documents of the chosen type whose cancel and atrel dates are empty
				// and whose aprov and desbloq dates are set, plus the standard client/server
				// filter. With no type chosen, null is bound to ab15id.
				return ParametrosWhere.createWhere("ea01tipo = :ab15id AND ea01cancdata IS NULL AND ea01atreldata IS NULL AND ea01aprovdata IS NOT NULL AND ea01dtdesbloq IS NOT NULL " +
						RootDAO.getWherePadrao("And", Ea01.class, SRF0209.this.getIdClientServer()),
						"ab15id", controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId());
			}

			@SuppressWarnings("synthetic-access")
			@Override
			protected void preencherComponentes(Object[] vo, int index) {
				// Rows built for a previous document carry its parameter defaults, so the grid and
				// total are cleared before the new document is shown.
				sprItensRet.apagarSpread();
				txtTotal.setValor(new Decimal(0));
				super.preencherComponentes(vo, index);
			}
		};
		controleEa01num.adicionaComponente(nvgEa01num, "ea01num");
		controleEa01num.adicionaComponente(txtEa01dtEmis, "ea01dtemis");
		controleEa01num.adicionaComponente(txtEa01dtes, "ea01dtes");
		controleEa01num.adicionaComponente(lblEa01ent, "ab80codigo");
		controleEa01num.adicionaComponente(lblEa01entNa, "aa80na");
		
		// saída de foco do código do item: preenche as situações tributárias
		SpreadColumnFocusAdapter adaptadorCodigo = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					// With no selected row there is no target cell to fill.
					if(sprItensRet.getSelectedRow() < 0) {
						return;
					}
					
					final int row = sprItensRet.getSelectedRow();
					if (row < 0) {
						return;
					}
					// The CST defaults come from the document's Ab18 parameter, so a document is
					// required first.
					if (controleEa01num.getObjeto() == null) {
						Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
						nvgEa01num.requestFocus();
						return;
					}

					final Ab18 ab18 = ((Ea01)controleEa01num.getObjeto()).getAb18();
					// Without a return CFOP on the parameter the row is left untouched, matching
					// the checks in row insert, import and save.
					if (ab18.getAb13ByAb18retcfop() == null) {
						Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\n" +
												"o CFOP para Retorno de Industrialização.",
												TipoMensagem.INFORMATION);
						return;
					}
					
					if (controleEa014item.getObjetoInSpread(row) != null) {
						final Ab50 ab50 = (Ab50) controleEa014item.getObjetoInSpread(row);
						// CST ICMS
						Ab19 csticms = ab19Dao.findByUniqueKey(7, (ab50.getAb50csta() != null && ab18.getAb19ByAb18retcstb() != null ? ab50.getAb50csta().toString() + ab18.getAb19ByAb18retcstb().getAb19codigo() : null));
						if (csticms == null) csticms = ab50.getAb19ByAb50csticms();
						controleEa014csticms.setObjetoIdSpread((csticms != null ? csticms.getAb19id() : null), row);

						// CST IPI
						Ab19 cstipi = ab18.getAb19ByAb18retcstipi();
						// The parameter's return value wins; otherwise ab18oper 0 takes the item's
						// "e" variant and any other value the "s" variant. PIS and COFINS below
						// follow the same rule.
						if (cstipi == null) cstipi = (ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstipie() : ab50.getAb19ByAb50cstipis());
						controleEa014cstipi.setObjetoIdSpread((cstipi != null ? cstipi.getAb19id() : null), row);

						// CST PIS
						Ab19 cstpis = ab18.getAb19ByAb18retcstpis();
						if (cstpis == null) cstpis = (ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstpise() : ab50.getAb19ByAb50cstpiss());
						controleEa014cstpis.setObjetoIdSpread((cstpis != null ? cstpis.getAb19id() : null), row);

						// CST Cofins
						Ab19 cstcofins = ab18.getAb19ByAb18retcstcofins();
						if (cstcofins == null) cstcofins = (ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstcofinse() : ab50.getAb19ByAb50cstcofinss());
						controleEa014cstcofins.setObjetoIdSpread((cstcofins != null ? cstcofins.getAb19id() : null), row);
						
						// CS OSN
						Ab19 csosn = ab19Dao.findByUniqueKey(41, (ab50.getAb50csta() != null && ab18.getAb19ByAb18retcsosnb() != null ? ab50.getAb50csta().toString() + ab18.getAb19ByAb18retcsosnb().getAb19codigo() : null));
						if (csosn == null) csosn = ab50.getAb19ByAb50csosn();
						controleEa014csosn.setObjetoIdSpread((csosn != null ? csosn.getAb19id() : null), row);

						// Enquadramento Legal IPI
						sprItensRet.setValueAt((ab18.getAb18retcodenqlegal() != null ? ab18.getAb18retcodenqlegal() :
										   	   (ab50.getAb50codenqlegal() != null ? ab50.getAb50codenqlegal() :
										   	   (ab50.getAb10() != null ? ab50.getAb10().getAb10codenqlegal() : null))), row, "Enq Legal IPI");
					} else {
						// With no item in the row the five CST columns are cleared; Enq Legal IPI
						// keeps its last value.
						controleEa014csticms.setObjetoIdSpread(null, row);
						controleEa014cstipi.setObjetoIdSpread(null, row);
						controleEa014cstpis.setObjetoIdSpread(null, row);
						controleEa014cstcofins.setObjetoIdSpread(null, row);
						controleEa014csosn.setObjetoIdSpread(null, row);
					}
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
				}
			}
		};
		
		// saída de foco dos valores: recalcula o total da linha
		SpreadColumnFocusAdapter adaptadorValores = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if(sprItensRet.getSelectedRow() < 0) {
						return;
					}
					
					final int row = sprItensRet.getSelectedRow();
					if (row < 0) {
						return;
					}
					
					Decimal total;
					total = sprItensRet.getValorDecimal(row, "Quantidade").multiply(sprItensRet.getValorDecimal(row, "Unitário"));
					sprItensRet.setValueAt(total, row, "Total");
					
					somaTotal();
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
				}
			}
		};
		
		// saída de foco do total
		SpreadColumnFocusAdapter adaptadorTotal = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if(sprItensRet.getSelectedRow() < 0) {
						return;
					}
					
					if (sprItensRet.getSelectedRow() < 0) {
						return;
					}
					
					somaTotal();
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
				}
			}
		};
				
		// The item lookup filters on this MPS value, so changing it clears the code and
		// description already in the row.
		ColunaComboBox colunaCombo = new ColunaComboBox(new Object[] {"M", "P", "S"}, false, 1);
		((ComboBox) colunaCombo.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(final ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprItensRet.setValueAt(null, sprItensRet.getSelectedRow(), "Código");
					sprItensRet.setValueAt("", sprItensRet.getSelectedRow(), "Descrição");
				}
			}
		});
		sprItensRet.adicionaColuna(colunaCombo.setNome("MPS").setLarguraTexto(5));
		
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15).addFocusListener(adaptadorCodigo));
		sprItensRet.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItensRet.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		// Quantity, unit, total and stock balance all use 6 decimal places within ±1e12.
		sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1e12), new Decimal(1e12)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(adaptadorValores));
		sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1e12), new Decimal(1e12)).setNome("Unitário").setLarguraTexto(15).addFocusListener(adaptadorValores));
		sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1e12), new Decimal(1e12)).setNome("Total").setLarguraTexto(15).addFocusListener(adaptadorTotal));
		sprItensRet.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
		sprItensRet.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprItensRet.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9));
		sprItensRet.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));
		sprItensRet.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15));
		sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1e12), new Decimal(1e12)).setNome("Saldo Estoque").setLarguraTexto(15));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CFOP").setLarguraTexto(4));
		sprItensRet.adicionaColuna(new ColunaString(100).setNome("Descrição CFOP").setEditavel(false).setLarguraTexto(30));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Fiscal").setLarguraTexto(6));
		sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Fiscal").setEditavel(false).setLarguraTexto(30));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Contábil").setLarguraTexto(8));
		sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Contábil").setEditavel(false).setLarguraTexto(30));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("NCM").setLarguraTexto(15));
		sprItensRet.adicionaColuna(new ColunaString(50).setNome("Nome NCM").setEditavel(false).setLarguraTexto(20));
		sprItensRet.adicionaColuna(new ColunaString(3).setNome("Enq Legal IPI").setLarguraTexto(13));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Natureza Oper").setLarguraTexto(10));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Natureza da Operação").setEditavel(false).setLarguraTexto(35));
		sprItensRet.adicionaColuna(new ColunaString(60).setNome("Obs").setLarguraTexto(20));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Dipam B").setLarguraTexto(7));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Dipam B").setEditavel(false).setLarguraTexto(20));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("CST ICMS").setLarguraTexto(7));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST ICMS").setEditavel(false).setLarguraTexto(20));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST IPI").setLarguraTexto(6));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST IPI").setEditavel(false).setLarguraTexto(35));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST PIS").setLarguraTexto(6));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST PIS").setEditavel(false).setLarguraTexto(35));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST COFINS").setLarguraTexto(9));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST COFINS").setEditavel(false).setLarguraTexto(35));
		// Leaving CS OSN also recomputes quantity × unit and the grand total, through the same
		// adapter as the value columns.
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CS OSN").setLarguraTexto(5).addFocusListener(adaptadorValores));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CS OSN").setEditavel(false).setLarguraTexto(35));
		// Starts with no options; windowLoad adds the legends for ea011motdeso.
		sprItensRet.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 2).setNome("Motivo desoneração ICMS").setLarguraTexto(20));
		sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Ent Ref").setLarguraTexto(10));
		sprItensRet.adicionaColuna(new ColunaString().setNome("Nome Ent Ref").setEditavel(false).setLarguraTexto(20));
		// Hidden column that receives the item's ab50ncm through controleEa014item.
		sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("ab10id").setVisivel(false));
		
		// Columns keep their text widths, so the many columns overflow into horizontal scrolling
		// instead of shrinking.
		sprItensRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called after every column is added.
		sprItensRet.configuraSpread();

		// Item lookup for a row: MPS "M" binds 0, "P" binds 1 and anything else binds 2. Only
		// items whose ab50di is null or later than the emission date are offered, using the
		// current time when the emission field is empty.
		controleEa014item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " +
						RootDAO.getWherePadrao("And", Ab50.class, SRF0209.this.getIdClientServer()),
						new String[] { "mps", "data" },
						new Object[] { ((sprItensRet.getValorString(index, "MPS")).equals("M") ? 0 : 
							           ((sprItensRet.getValorString(index, "MPS")).equals("P")) ? 1 :
							           2),
									           (txtEa01dtEmis.getValorDate() != null ? txtEa01dtEmis.getValorDate() : new Date())});
			}
				
			@SuppressWarnings("synthetic-access")
			@Override
			protected void preencherComponentes(Object[] vo, int index) {
				// After the default fill, the fourth value is cast to Long and used as the Ab10
				// id, which sets the NCM columns of the selected row.
				super.preencherComponentes(vo, index);
				
				final int row = sprItensRet.getSelectedRow();
				if (row < 0) {
					return;
				}
				if (vo != null && vo.length > 0) {
					final Long ab10id = (Long) vo[3];					 
					controleEa014ncm.setObjetoIdSpread(ab10id, row);
				}
			}	
		};
		// The item fills code, description, unit and the hidden ab10id column of the same row.
		controleEa014item.adicionaComponente(sprItensRet, "ab50codigo", "Código", true);
		controleEa014item.adicionaComponente(sprItensRet, "aa50descr", "Descrição");
		controleEa014item.adicionaComponente(sprItensRet, "ab50umu", "UMU");
		controleEa014item.adicionaComponente(sprItensRet, "ab50ncm", "ab10id");
		
		controleEa014tipo = new ControleDeNavegacao(Ab15.class);
		controleEa014tipo.adicionaComponente(sprItensRet, "ab15codigo", "Tipo", true);
		controleEa014tipo.adicionaComponente(sprItensRet, "ab15nome", "Documento");
		
		controleEa014cfop = new ControleDeNavegacao(Ab13.class);
		controleEa014cfop.adicionaComponente(sprItensRet, "ab13codigo", "CFOP", true);
		controleEa014cfop.adicionaComponente(sprItensRet, "ab13descr", "Descrição CFOP");
		
		controleEa014pfcd = new ControleDeNavegacao(Ab17.class);
		controleEa014pfcd.adicionaComponente(sprItensRet, "ab17codigo", "Fiscal", true);
		controleEa014pfcd.adicionaComponente(sprItensRet, "ab17descr", "Descrição Parâm. Fiscal");
		
		controleEa014pccd = new ControleDeNavegacao(Ab16.class);
		controleEa014pccd.adicionaComponente(sprItensRet, "ab16codigo", "Contábil", true);
		controleEa014pccd.adicionaComponente(sprItensRet, "ab16descr", "Descrição Parâm. Contábil");
		
		// Each Ab19 lookup is limited to its own ab19grupo: 6 here, then 7 CST ICMS, 8 CST IPI, 9
		// CST PIS, 12 CST COFINS, 41 CS OSN and 17 Natureza Oper.
		controleEa014dipamb = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()),
						"grupo", 6);
			}
		};
		controleEa014dipamb.adicionaComponente(sprItensRet, "ab19codigo", "Dipam B", true);
		controleEa014dipamb.adicionaComponente(sprItensRet, "ab19descr", "Descrição Dipam B");
		
		controleEa014csticms = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()),
						"grupo", 7);
			}
		};
		controleEa014csticms.adicionaComponente(sprItensRet, "ab19codigo", "CST ICMS", true);
		controleEa014csticms.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST ICMS");
		
		controleEa014ncm = new ControleDeNavegacao(Ab10.class);
		controleEa014ncm.adicionaComponente(sprItensRet, "ab10codigo", "NCM", true);
		controleEa014ncm.adicionaComponente(sprItensRet, "ab10nome", "Nome NCM");
		
		controleEa014cstipi = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()),
						"grupo", 8);
			}
		};
		controleEa014cstipi.adicionaComponente(sprItensRet, "ab19codigo", "CST IPI", true);
		controleEa014cstipi.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST IPI");

		controleEa014cstpis = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()),
						"grupo", 9);
			}
		};
		controleEa014cstpis.adicionaComponente(sprItensRet, "ab19codigo", "CST PIS", true);
		controleEa014cstpis.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST PIS");

		controleEa014cstcofins = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()),
						"grupo", 12);
			}
		};
		controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19codigo", "CST COFINS", true);
		controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST COFINS");
		
		controleEa014csosn = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				// Group 41 is written into the query text instead of being bound as a parameter;
				// the filter is the same.
				return ParametrosWhere.createWhere("ab19grupo = 41 " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()));
			}
		};
		controleEa014csosn.adicionaComponente(sprItensRet, "ab19codigo", "CS OSN", true);
		controleEa014csosn.adicionaComponente(sprItensRet, "ab19descr", "Descrição CS OSN");

		controleEa014natOper = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
						RootDAO.getWherePadrao("And", Ab19.class, SRF0209.this.getIdClientServer()),
						"grupo", 17);
			}
		};
		controleEa014natOper.adicionaComponente(sprItensRet, "ab19codigo", "Natureza Oper", true);
		controleEa014natOper.adicionaComponente(sprItensRet, "ab19descr", "Descrição Natureza da Operação");
		
		// Deleting a row refreshes the grand total; inserting one fills its defaults from the
		// chosen document.
		sprItensRet.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				somaTotal();
			}
			@SuppressWarnings("synthetic-access")
			@Override
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);
				
				final int row = event.getRow();
				if (row >= 0)	{
					// A new row gets no defaults until a document is chosen; the focus moves to
					// the number field.
					if (controleEa01num.getObjeto() == null) {
						Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
						nvgEa01num.requestFocus();
						return;
					}
					
					final Ea01 ea01 = (Ea01) controleEa01num.getObjeto();
					final Ab18 ab18 = ea01.getAb18();
					if (ab18.getAb13ByAb18retcfop() == null) {
						Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\n" +
												"o CFOP para Retorno de Industrialização.",
												TipoMensagem.INFORMATION);
						return;
					}
					
					// Return CFOP, fiscal, accounting, Dipam B and Natureza Oper come from the
					// parameter, each as null when absent.
					final Ab13 cfop = ab18.getAb13ByAb18retcfop();
					final Ab17 fiscal = ab18.getAb17ByAb18retpfcd();
					final Ab16 contabil = ab18.getAb16ByAb18retpccd();
					final Ab19 dipamb = ab18.getAb19ByAb18retdipamb();
					controleEa014cfop.setObjetoIdSpread((cfop != null ? cfop.getAb13id() : null), row);
					controleEa014pfcd.setObjetoIdSpread((fiscal != null ? fiscal.getAb17id() : null), row);
					controleEa014pccd.setObjetoIdSpread((contabil != null ? contabil.getAb16id() : null), row);
					controleEa014dipamb.setObjetoIdSpread((dipamb != null ? dipamb.getAb19id() : null), row);
					controleEa014natOper.setObjetoIdSpread((ab18.getAb19ByAb18retnatoper() != null ? ab18.getAb19ByAb18retnatoper().getAb19id() : null), row);
					// Ref
					controleEa014ent.setObjetoIdSpread(ea01.getAb80ByEa01ent().getAb80id(), row);
					// Data
					sprItensRet.setValueAt(new Date(), row, "Data");
				}
			}
		});
		
		controleEa014ent = new ControleDeNavegacao(Ab80.class);
		controleEa014ent.adicionaComponente(sprItensRet, "ab80codigo", "Ent Ref", true);
		controleEa014ent.adicionaComponente(sprItensRet, "aa80na", "Nome Ent Ref");

		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer index) {
				// The empty connector makes the standard client/server filter the whole where
				// clause.
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ab80.class, SRF0209.this.getIdClientServer()));
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		
		// Emission and E/S dates only show the chosen document's values.
		txtEa01dtEmis.setHabilitado(false);
		txtEa01dtes.setHabilitado(false);
		
		super.setComponenteFocoInicial(nvgEa01tipo);
		// Tab order runs from document type and number through the entity, the grid and the save
		// button.
		super.setFocusOrder(
			nvgEa01tipo,
			nvgEa01num,
			nvgAb80codigo,
			nvgAa80na,
			sprItensRet,
			btnGravar
		);
	}

	@Override
	protected boolean isTarefaValida() {
		// Loads the three value positions from Ab01 under CAS; any missing one shows a message and
		// returns false. The import depends on these values.
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			posCampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (posCampoDocQtde == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (posCampoDocUnit == null) {
				// This message names SRF while the lookup uses CAS, unlike the other two messages.
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			posCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (posCampoDocTotal == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			return true;
		} catch (final ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void windowLoad() {
		// Fills the motivo column with legends before presetting the document.
		Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
		((ColunaComboBox)sprItensRet.getColuna("Motivo desoneração ICMS")).addItens(aa131Dao.findLegendaByNome("ea011motdeso")); 
		// Type is applied before the number because the number lookup's where reads the type's
		// object, and applying a type clears the number.
		controleEa01tipo.setObjetoIdTextFieldNavegacao(ea01tipo);
		controleEa01num.setObjetoIdTextFieldNavegacao(ea01id);
	}

	private void nvgEa01tipoFocusLost(FocusEvent e) {
		try {
			// Re-applies the current document id, or null when none is chosen, which reloads or
			// clears the header fields.
			Long id = (controleEa01num.getObjeto() != null ? controleEa01num.getObjeto().getValorId() : null);
			controleEa01num.setObjetoIdTextFieldNavegacao(id);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do tipo de documento.");
		}
	}

	private void btnSetarEntidadeItensARetornarActionPerformed(ActionEvent e) {
		try {
			// Without an entity nothing changes; focus goes to the entity code.
			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade para referenciamento.");
				nvgAb80codigo.requestFocus();
				return;
			}
			
			if (sprItensRet.getRowCount() > 0) {
				for (int i = 0; i < sprItensRet.getRowCount(); i++) {
					// Overwrites Ent Ref on every row, including rows that were defaulted from the
					// document's entity.
					controleEa014ent.setObjetoIdSpread(controleAb80.getObjeto().getValorId(), i);
				}
			}
		} catch (final ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao setar entidade para referenciar itens a retornar.");
		}
	}
	
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Save checks, in order: a document is chosen, the grid has rows, the document has no
			// Ea014 rows yet, and its parameter has a return CFOP.
			if (controleEa01num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			
			if (sprItensRet.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há itens a retornar.", TipoMensagem.INFORMATION);
				return;
			}
			
			final Ea01 ea01 = (Ea01) controleEa01num.getObjeto();
			// A document that already holds Ea014 rows cannot receive a second return.
			if (ea01.getEa014s() != null && ea01.getEa014s().size() > 0) {
				Mensagem.exibirMensagem("Este documento já possui retorno de industrialização.", TipoMensagem.INFORMATION);
				return;
			}
			
			if (ea01.getAb18().getAb13ByAb18retcfop() == null) {
				Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\n" +
										"o CFOP para Retorno de Industrialização.",
										TipoMensagem.INFORMATION);
				return;
			}
			
			// Distinct CFOPs of the rows; being a HashSet, the order they are appended in follows
			// its iteration, not row order.
			final Set<Ab13> setCfop = new HashSet<Ab13>();
			final List<Ea014> novosEa014s = new ArrayList<Ea014>();
			// Kept so the document's CFOP text can be restored if the save fails.
			final String cfopOriginal = ea01.getEa01cfop();
			// Sequence follows grid order from 1, so three rows get 1, 2 and 3.
			int seq = 1;
			for (int row = 0; row < sprItensRet.getRowCount(); row++) {
				// The first row missing an item, type or CFOP stops the save and opens that cell
				// for editing.
				if (controleEa014item.getObjetoInSpread(row) == null) {
					Mensagem.exibirMensagem("Há linha na spread sem o item informado.", TipoMensagem.INFORMATION);
					sprItensRet.editarCelula(row, "Código");
					sprItensRet.requestFocus();
					return;
				}
				if (controleEa014tipo.getObjetoInSpread(row) == null) {
					Mensagem.exibirMensagem("Há linha na spread sem o tipo de documento informado.", TipoMensagem.INFORMATION);
					sprItensRet.editarCelula(row, "Tipo");
					sprItensRet.requestFocus();
					return;
				}
				if (controleEa014cfop.getObjetoInSpread(row) == null) {
					Mensagem.exibirMensagem("Há linha na spread sem o CFOP informado.", TipoMensagem.INFORMATION);
					sprItensRet.editarCelula(row, "CFOP");
					sprItensRet.requestFocus();
					return;
				}
				// Rows are collected first and attached to the document only after every row
				// passes the checks.
				final Ea014 ea014 = new Ea014();
				ea014.setEa014seq(seq);
				ea014.setAb15((Ab15)controleEa014tipo.getObjetoInSpread(row));
				ea014.setAb50((Ab50)controleEa014item.getObjetoInSpread(row));
				ea014.setEa014data(sprItensRet.getValorDate(row, "Data"));
				ea014.setEa014num(sprItensRet.getValorInteger(row, "Número"));
				ea014.setEa014qt(sprItensRet.getValorDecimal(row, "Quantidade"));
				ea014.setEa014unit(sprItensRet.getValorDecimal(row, "Unitário"));
				ea014.setEa014total(sprItensRet.getValorDecimal(row, "Total"));
				ea014.setEa014saldo(sprItensRet.getValorDecimal(row, "Saldo Estoque"));
				ea014.setAb13((Ab13)controleEa014cfop.getObjetoInSpread(row));
				ea014.setAb17((Ab17)controleEa014pfcd.getObjetoInSpread(row));
				ea014.setAb16((Ab16)controleEa014pccd.getObjetoInSpread(row));
				ea014.setAb19ByEa014dipamb((Ab19)controleEa014dipamb.getObjetoInSpread(row));
				ea014.setAb19ByEa014csticms((Ab19)controleEa014csticms.getObjetoInSpread(row));
				ea014.setEa014obs(sprItensRet.getValorString(row, "Obs"));
				ea014.setAb10((Ab10)controleEa014ncm.getObjetoInSpread(row));
				ea014.setEa014codenqlegal(sprItensRet.getValorString(row, "Enq Legal IPI"));
				ea014.setAb19ByEa014natoper((Ab19)controleEa014natOper.getObjetoInSpread(row));
				// SITUAÇÃO TRIBUTÁRIA
				ea014.setAb19ByEa014cstipi((Ab19)controleEa014cstipi.getObjetoInSpread(row));
				ea014.setAb19ByEa014cstpis((Ab19)controleEa014cstpis.getObjetoInSpread(row));
				ea014.setAb19ByEa014cstcofins((Ab19)controleEa014cstcofins.getObjetoInSpread(row));
				ea014.setAb19ByEa014csosn((Ab19)controleEa014csosn.getObjetoInSpread(row));
				
				ea014.setAb80((Ab80)controleEa014ent.getObjetoInSpread(row));
				ea014.setMotdeso(sprItensRet.getValorInteger(row, "Motivo desoneração ICMS"));
				ea014.setEa014lote(sprItensRet.getValorString(row, "Lote"));
				ea014.setEa014serie(sprItensRet.getValorString(row, "Série"));
								
				if (ea014.getAb13() != null) setCfop.add(ea014.getAb13());
				
				novosEa014s.add(ea014);
				seq++;
			}
			// Attached only after every row has passed the checks, so a rejected row leaves the
			// document unchanged.
			for (final Ea014 novo : novosEa014s) {
				ea01.addToEa014s(novo);
			}
			
			// Appends each new CFOP code to the document's existing text with "/", so "X" plus a
			// row CFOP "Y" becomes "X/Y"; with no existing text the first code starts the string.
			String cfops = ea01.getEa01cfop();
			if (setCfop != null && setCfop.size() > 0) {
				for (final Ab13 cfop : setCfop) {
					if (cfops == null) {
						cfops = cfop.getAb13codigo();
					} else {
						cfops += ("/" + cfop.getAb13codigo());
					}
				}
			}
			ea01.setEa01cfop(cfops);
			// Uses the displayed grand total, which is not recomputed here.
			ea01.setEa01totalret(txtTotal.getValorDecimal());
			
			// Persistence runs on a worker thread with a wait message; the true argument is passed
			// to MultitecSwingThread along with the message.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gravando retorno de industrialização - sem estoque", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					final SRF0209BO bo = ProcessoMultitec.factory.getSRF0209BO();
					bo.setControleThread(getControleThread());
					bo.gravarRetornoIndustrializacao(ea01);
					return true;
				}
			};
			// Stays false on failure or exception; the finally block then removes the attached
			// rows and restores the CFOP text, so the in-memory document matches its state before
			// the attempt. clear() removes every Ea014, which is only correct because the document
			// had none before.
			boolean gravado = false;
			try {
				gravado = thread.iniciaExecucao();
			} finally {
				if (!gravado) {
					ea01.getEa014s().clear();
					ea01.setEa01cfop(cfopOriginal);
				}
			}
			// On success the screen closes, which releases a modal caller.
			if (gravado) {
				Mensagem.exibirMensagem("Gravação do Retorno de Industrialização realizado com sucesso!");
				dispose();
			}
		} catch (final ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar o retorno de industrialização - sem estoque.");
		}
	}
	
	private void somaTotal() {
		try {
			// Sum of the Total column; an empty grid gives 0, and for example totals 10 and 5.5
			// give 15.5.
			Decimal total = new Decimal(0);

			if (sprItensRet.getRowCount() > 0) {				
				for(int i = 0; i < sprItensRet.getRowCount(); i++) {
					total = total.sum(sprItensRet.getValorDecimal(i, "Total"));
				}
			}
			
			txtTotal.setValor(total);						
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao somar total dos itens a retornar.");
		}
	}

	private void btnImportarItensActionPerformed(ActionEvent e) {
		try {
			// The grid is emptied before the document check, so pressing import with no document
			// still clears any rows.
			sprItensRet.apagarSpread();
			
			if (controleEa01num.getObjeto() == null) {
				Mensagem.exibirMensagem("Não foi informado o documento para se importar os itens.");
				nvgEa01num.requestFocus();
				return;
			}
						
			final Ea01 ea01 = (Ea01) controleEa01num.getObjeto();
			
			final Ab18 parametroDocumento = ea01.getAb18();
			
			if (parametroDocumento.getAb13ByAb18retcfop() == null) {
				Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\n" +
										"o CFOP para Retorno de Industrialização.",
										TipoMensagem.INFORMATION);
				return;
			}
			
			// Sorts the document items by ea011seq; two items with the same seq compare as equal,
			// so the set keeps only the first.
			final TreeSet<Ea011> setEa011s = new TreeSet<Ea011>(new Comparator<Ea011>() {
				@Override
				public int compare(Ea011 objeto1, Ea011 objeto2) {
					return objeto1.getEa011seq().compareTo(objeto2.getEa011seq());
				}
			});
			
			setEa011s.addAll(ea01.getEa011s());
			// Counts the rows added so far, so it always holds the index of the row just appended
			// by addRow.
			int row = 0;
			for (final Ea011 item : setEa011s) {
				sprItensRet.addRow();
				final Ab50 ab50 = item.getAb50();
				// Maps ab50mps 0 to "M", 1 to "P" and anything else to "S", the reverse of the
				// mapping in the item lookup's where.
				final String mps = (ab50.getAb50mps().equals(0) ? "M" : (ab50.getAb50mps().equals(1) ? "P" : "S"));
				//--> MPS
				sprItensRet.setValueAt(mps, row, "MPS");
				//--> Código
				sprItensRet.setValueAt(ab50.getAb50codigo(), row, "Código");
				//--> Descrição
				sprItensRet.setValueAt(ab50.getAa50().getAa50na(), row, "Descrição");
				//--> UMU
				sprItensRet.setValueAt(ab50.getAb50umu(), row, "UMU");				
				Ab10 ab10 =  ab50.getAb10();
				// NCM columns and the hidden ab10id are only filled when the item has an Ab10.
				if(ab10 !=null){
					controleEa014ncm.setObjetoIdSpread(ab10.getAb10id(), row);
					//-> Id do Ab10
					sprItensRet.setValueAt(ab10.getAb10id(), row, "ab10id");
				}
							
				// These parameter values are the same for every item; only the row index changes.
				final Ab13 cfop = parametroDocumento.getAb13ByAb18retcfop();
				final Ab17 fiscal = parametroDocumento.getAb17ByAb18retpfcd();
				final Ab16 contabil = parametroDocumento.getAb16ByAb18retpccd();
				final Ab19 dipamb = parametroDocumento.getAb19ByAb18retdipamb();
				
				controleEa014cfop.setObjetoIdSpread((cfop != null ? cfop.getAb13id() : null), row);
				controleEa014pfcd.setObjetoIdSpread((fiscal != null ? fiscal.getAb17id() : null), row);
				controleEa014pccd.setObjetoIdSpread((contabil != null ? contabil.getAb16id() : null), row);
				controleEa014dipamb.setObjetoIdSpread((dipamb != null ? dipamb.getAb19id() : null), row);
				controleEa014natOper.setObjetoIdSpread((parametroDocumento.getAb19ByAb18retnatoper() != null ? parametroDocumento.getAb19ByAb18retnatoper().getAb19id() : null), row);
				
				// Data
				sprItensRet.setValueAt(new Date(), row, "Data");
				
				// Valores
				sprItensRet.setValueAt(item.getValor(posCampoDocQtde.intValue()), row, "Quantidade");
				sprItensRet.setValueAt(item.getValor(posCampoDocUnit.intValue()), row, "Unitário");
				sprItensRet.setValueAt(item.getValor(posCampoDocTotal.intValue()), row, "Total");
				
				// SITUAÇÃO TRIBUTÁRIA
				// CST ICMS
				Ab19 csticms = ab19Dao.findByUniqueKey(7, (ab50.getAb50csta() != null && parametroDocumento.getAb19ByAb18retcstb() != null ? ab50.getAb50csta().toString() + parametroDocumento.getAb19ByAb18retcstb().getAb19codigo() : null));
				if (csticms == null) csticms = ab50.getAb19ByAb50csticms();
				controleEa014csticms.setObjetoIdSpread((csticms != null ? csticms.getAb19id() : null), row);
				
				// CST IPI
				Ab19 cstipi = parametroDocumento.getAb19ByAb18retcstipi();
				if (cstipi == null) cstipi = (parametroDocumento.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstipie() : ab50.getAb19ByAb50cstipis());
				controleEa014cstipi.setObjetoIdSpread((cstipi != null ? cstipi.getAb19id() : null), row);
				
				// CST PIS
				Ab19 cstpis = parametroDocumento.getAb19ByAb18retcstpis();
				if (cstpis == null) cstpis = (parametroDocumento.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstpise() : ab50.getAb19ByAb50cstpiss());
				controleEa014cstpis.setObjetoIdSpread((cstpis != null ? cstpis.getAb19id() : null), row);
				
				// CST Cofins
				Ab19 cstcofins = parametroDocumento.getAb19ByAb18retcstcofins();
				if (cstcofins == null) cstcofins = (parametroDocumento.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstcofinse() : ab50.getAb19ByAb50cstcofinss());
				controleEa014cstcofins.setObjetoIdSpread((cstcofins != null ? cstcofins.getAb19id() : null), row);
				
				// CS OSN
				Ab19 csosn = ab19Dao.findByUniqueKey(41, (ab50.getAb50csta() != null && parametroDocumento.getAb19ByAb18retcsosnb() != null ? ab50.getAb50csta().toString() + parametroDocumento.getAb19ByAb18retcsosnb().getAb19codigo() : null));
				if (csosn == null) csosn = ab50.getAb19ByAb50csosn();
				controleEa014csosn.setObjetoIdSpread((csosn != null ? csosn.getAb19id() : null), row);

				// Enquadramento Legal IPI
				sprItensRet.setValueAt((parametroDocumento.getAb18retcodenqlegal() != null ? parametroDocumento.getAb18retcodenqlegal() :
								   	   (ab50.getAb50codenqlegal() != null ? ab50.getAb50codenqlegal() :
								   	   (ab50.getAb10() != null ? ab50.getAb10().getAb10codenqlegal() : null))), row, "Enq Legal IPI");
				row++;
			}			
			
			// The grand total is computed once, after every imported row is in place.
			somaTotal();
			
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens.");
		}
	}
	
	
	/* ---------------- Getters --------------- */
	

	/**
	 * @return the pnlDocumento
	 */
	public Panel getPnlDocumento() {
		// The accessors below hand out the screen's own widget and control instances, so anything
		// done through them changes this screen.
		return pnlDocumento;
	}

	/**
	 * @return the labelCb06doc
	 */
	public Label getLabelCb06doc() {
		return labelCb06doc;
	}

	/**
	 * @return the nvgEa01num
	 */
	public TextFieldNavegacao getNvgEa01num() {
		return nvgEa01num;
	}

	/**
	 * @return the labelBa10tipo
	 */
	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	/**
	 * @return the nvgEa01tipo
	 */
	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	/**
	 * @return the lblAb15nome
	 */
	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the lblEa01ent
	 */
	public Label getLblEa01ent() {
		return lblEa01ent;
	}

	/**
	 * @return the lblEa01entNa
	 */
	public Label getLblEa01entNa() {
		return lblEa01entNa;
	}

	/**
	 * @return the txtEa01dtEmis
	 */
	public TextFieldData getTxtEa01dtEmis() {
		return txtEa01dtEmis;
	}

	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return the txtEa01dtes
	 */
	public TextFieldData getTxtEa01dtes() {
		return txtEa01dtes;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return the pnlItensRetornar
	 */
	public Panel getPnlItensRetornar() {
		return pnlItensRetornar;
	}

	/**
	 * @return the scrItensRet
	 */
	public ScrollPane getScrItensRet() {
		return scrItensRet;
	}

	/**
	 * @return the sprItensRet
	 */
	public Spread getSprItensRet() {
		return sprItensRet;
	}

	/**
	 * @return the btnGravar
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * @return the txtTotal
	 */
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * @return the btnImportarItens
	 */
	public Button getBtnImportarItens() {
		return btnImportarItens;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the nvgAb80codigo
	 */
	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	/**
	 * @return the nvgAa80na
	 */
	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * @return the controleEa01tipo
	 */
	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	/**
	 * @return the controleEa01num
	 */
	public ControleDeNavegacao getControleEa01num() {
		return controleEa01num;
	}

	/**
	 * @return the controleEa014item
	 */
	public ControleDeNavegacao getControleEa014item() {
		return controleEa014item;
	}

	/**
	 * @return the controleEa014tipo
	 */
	public ControleDeNavegacao getControleEa014tipo() {
		return controleEa014tipo;
	}

	/**
	 * @return the controleEa014cfop
	 */
	public ControleDeNavegacao getControleEa014cfop() {
		return controleEa014cfop;
	}

	/**
	 * @return the controleEa014pfcd
	 */
	public ControleDeNavegacao getControleEa014pfcd() {
		return controleEa014pfcd;
	}

	/**
	 * @return the controleEa014dipamb
	 */
	public ControleDeNavegacao getControleEa014dipamb() {
		return controleEa014dipamb;
	}

	/**
	 * @return the controleEa014csticms
	 */
	public ControleDeNavegacao getControleEa014csticms() {
		return controleEa014csticms;
	}

	/**
	 * @return the controleEa014ncm
	 */
	public ControleDeNavegacao getControleEa014ncm() {
		return controleEa014ncm;
	}

	/**
	 * @return the controleEa014cstipi
	 */
	public ControleDeNavegacao getControleEa014cstipi() {
		return controleEa014cstipi;
	}

	/**
	 * @return the controleEa014cstpis
	 */
	public ControleDeNavegacao getControleEa014cstpis() {
		return controleEa014cstpis;
	}

	/**
	 * @return the controleEa014cstcofins
	 */
	public ControleDeNavegacao getControleEa014cstcofins() {
		return controleEa014cstcofins;
	}

	/**
	 * @return the controleEa014csosn
	 */
	public ControleDeNavegacao getControleEa014csosn() {
		return controleEa014csosn;
	}

	/**
	 * @return the controleEa014natOper
	 */
	public ControleDeNavegacao getControleEa014natOper() {
		return controleEa014natOper;
	}

	/**
	 * @return the controleAb80
	 */
	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	/**
	 * @return the ea01tipo
	 */
	public Long getEa01tipo() {
		// Null unless the Dialog constructor was used.
		return ea01tipo;
	}

	/**
	 * @return the ea01id
	 */
	public Long getEa01id() {
		return ea01id;
	}

	/**
	 * @return the ab19Dao
	 */
	public Ab19DAO getAb19Dao() {
		return ab19Dao;
	}

	/**
	 * @return the btnSetarEntidadeItensARetornar
	 */
	public Button getBtnSetarEntidadeItensARetornar() {
		return btnSetarEntidadeItensARetornar;
	}

	
	/**
	 * @return the controleEa014ent
	 */
	public ControleDeNavegacao getControleEa014ent() {
		return controleEa014ent;
	}

	/**
	 * @return  the ab01Dao
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * @return  the posCampoDocQtde
	 */
	public Decimal getPosCampoDocQtde() {
		// Null until isTarefaValida has run; the import relies on these positions.
		return posCampoDocQtde;
	}

	/**
	 * @return  the posCampoDocUnit
	 */
	public Decimal getPosCampoDocUnit() {
		return posCampoDocUnit;
	}

	/**
	 * @return  the posCampoDocTotal
	 */
	public Decimal getPosCampoDocTotal() {
		return posCampoDocTotal;
	}
}
