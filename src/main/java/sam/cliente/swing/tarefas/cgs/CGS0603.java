/*
 * Maintains a company-wide list of Ab52 rows in a Spread grid. Each row holds a last-grade code,
 * an abbreviated name, a description, an EAN code and a free code. The ticked rows are used either
 * to replicate new Ab50 items under a chosen group or to delete items whose codes they form.
 * windowLoad first reads how many digits each grade of material and product codes uses, and those
 * sizes bound every later check and prefix cut. Saving deletes the rows collected in idsDeletar
 * and then saves each row that has a code. Replicate and Exclude set codigoFixo, build items or
 * codes from the ticked rows, and pass them to CGS0603BO on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0603BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab52DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa50;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab52;

public class CGS0603 extends TelaCadastro {
	private Panel panel2;
	private ScrollPane scrollPane1;
	private Spread sprAb52ItensReplicar;
	private CheckBox chkAb52selecionarTodos;
	private Label label3;
	private Label lblProduto;
	private Label lblMaterial;
	private Panel pnlReplicacaoItem;
	private TextFieldNavegacao nvgab50codigo;
	private Label lblab50na;
	private CheckBox chkConcatenar;
	private Button btnReplicar;
	private CheckBox chkSobrepor;
	private TextFieldNavegacao nvgab50codigoBase;
	private Label lblab50naBase;
	private Label label1;
	private Label label2;
	private PanelRadioMPS pnlMps;
	private Panel panel3;
	private TextFieldNavegacao nvgab50codigoExcluir;
	private Button btnExcluir;
	private Label lblab50naExcluir;
	private PanelRadioMPS pnlMpsExcluir;

	private Ab01DAO ab01Dao;
	private Ab50DAO ab50Dao;
	private Ab52DAO ab52Dao;
	private ColunaString colunaCodigo;
	/**
	 * Ab52 ids of grid rows removed by the deleteRow listener, deleted for good in executaSalvar.
	 * It is null after exibirObjeto reloads the grid and after the deletes run, and an empty set
	 * once operarTela enters insert or edit mode. The listener creates it lazily when it is null.
	 */
	private Set<Long> idsDeletar;

	/**
	 * Digit counts filled by obterTamanhoCodigoFixoVariavel: tamVariar* is the digit count of the
	 * last grade, and tamFixo* is the sum of all earlier grades, added with += onto these starting
	 * zeros. They stay 0 if the configuration has no grade counts.
	 */
	private int tamVariarMat = 0;
	private int tamFixoMat = 0;
	private int tamVariarProd = 0;
	private int tamFixoProd = 0;

	/**
	 * Prefix of the group code typed for replication or exclusion, tamFixoMat or tamFixoProd
	 * characters long depending on the selected radio. The worker threads read it and put it in
	 * front of each row's variable code, so it must be set right before a thread starts.
	 */
	private String codigoFixo; 
	/**
	 * The first two controls share pnlMps, so the destination group and the base item always
	 * follow the same material/product choice; the third follows pnlMpsExcluir.
	 */
	private ControleDeNavegacao controleNvgAb50Itens;
	private ControleDeNavegacao controleNvgAb50ItensBase;
	private ControleDeNavegacao controleNvgAb50ItensExcluir;

	/**
	 * Passes a new Ab52 to TelaCadastro as the screen's entity. setBounds runs after
	 * initComponents, so its position (100,100) and size 1024x768 replace the location set there
	 * by setLocationRelativeTo.
	 */
	public CGS0603(Frame frame) {
		super(frame, new Ab52());
		setTitle("CGS0603 - Tabela para Replicação de Itens");
		initComponents();
		setBounds(100, 100, 1024, 768);
	}


	/**
	 * Builds the whole screen with absolute layouts, wires the DAOs, navigation controls, grid
	 * columns and row listener, and sets the focus order. Everything here must be in place before
	 * windowLoad, which reads the DAOs and clicks the radio panels.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAb52ItensReplicar = new Spread();
		chkAb52selecionarTodos = new CheckBox();
		label3 = new Label();
		lblProduto = new Label();
		lblMaterial = new Label();
		pnlReplicacaoItem = new Panel();
		nvgab50codigo = new TextFieldNavegacao();
		lblab50na = new Label();
		chkConcatenar = new CheckBox();
		btnReplicar = new Button();
		chkSobrepor = new CheckBox();
		nvgab50codigoBase = new TextFieldNavegacao();
		lblab50naBase = new Label();
		label1 = new Label();
		label2 = new Label();
		pnlMps = new PanelRadioMPS();
		panel3 = new Panel();
		nvgab50codigoExcluir = new TextFieldNavegacao();
		btnExcluir = new Button();
		lblab50naExcluir = new Label();
		pnlMpsExcluir = new PanelRadioMPS();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child below needs its
		// own setBounds in pixels relative to its container.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Elementos para replicação de item", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportBorder(null);
				scrollPane1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprAb52ItensReplicar ----
				sprAb52ItensReplicar.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// AUTO_RESIZE_OFF keeps each column at the width from setLarguraTexto, so the wide
				// Descrição column scrolls sideways instead of squeezing the others.
				scrollPane1.setViewportView(sprAb52ItensReplicar);
			}
			panel2.add(scrollPane1);
			scrollPane1.setBounds(8, 18, 988, 449);

			//---- chkAb52selecionarTodos ----
			chkAb52selecionarTodos.setText("Selecionar todos os itens");
			chkAb52selecionarTodos.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			chkAb52selecionarTodos.setSelectDefault(true);
			chkAb52selecionarTodos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					chkAb52selecionarTodosActionPerformed(e);
				}
			});
			panel2.add(chkAb52selecionarTodos);
			chkAb52selecionarTodos.setBounds(8, 472, 143, 20);

			//---- label3 ----
			label3.setText("Quantidade m\u00e1xima de caracteres no c\u00f3digo para r\u00e9plica:");
			panel2.add(label3);
			label3.setBounds(580, 469, 329, label3.getPreferredSize().height);

			//---- lblProduto ----
			lblProduto.setText(" ");
			// The single space gives the label a non-zero preferred height, which the setBounds
			// call reads; windowLoad later replaces the text with the product digit count.
			panel2.add(lblProduto);
			lblProduto.setBounds(911, 485, 85, lblProduto.getPreferredSize().height);

			//---- lblMaterial ----
			lblMaterial.setText(" ");
			panel2.add(lblMaterial);
			lblMaterial.setBounds(911, 469, 85, lblMaterial.getPreferredSize().height);

			{ // compute preferred size
				// Sets the panel's minimum and preferred size to the furthest right and bottom
				// child edges plus the right and bottom insets. For example, scrollPane1 at x 8
				// with width 988 reaches 996, and the right inset is added to that.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(5, 1, 1006, 503);

		//======== pnlReplicacaoItem ========
		{
			pnlReplicacaoItem.setBorder(new TitledBorder(null, "Replica\u00e7\u00e3o de Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlReplicacaoItem.setLayout(null);

			//---- nvgab50codigo ----
			nvgab50codigo.setMaxLength(15);
			pnlReplicacaoItem.add(nvgab50codigo);
			nvgab50codigo.setBounds(81, 37, 135, nvgab50codigo.getPreferredSize().height);

			//---- lblab50na ----
			lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlReplicacaoItem.add(lblab50na);
			lblab50na.setBounds(221, 37, 316, 20);

			//---- chkConcatenar ----
			chkConcatenar.setText("Concatenar nome abreviado e descri\u00e7\u00e3o com o nome abreviado e descri\u00e7\u00e3o do item base");
			pnlReplicacaoItem.add(chkConcatenar);
			chkConcatenar.setBounds(9, 89, 445, chkConcatenar.getPreferredSize().height);

			//---- btnReplicar ----
			btnReplicar.setText("Replicar");
			btnReplicar.setMnemonic('R');
			btnReplicar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnReplicarActionPerformed(e);
				}
			});
			pnlReplicacaoItem.add(btnReplicar);
			btnReplicar.setBounds(457, 90, 79, 32);

			//---- chkSobrepor ----
			chkSobrepor.setText("Sobrepor os itens que j\u00e1 constarem no cadastro");
			pnlReplicacaoItem.add(chkSobrepor);
			chkSobrepor.setBounds(new Rectangle(new Point(9, 106), chkSobrepor.getPreferredSize()));

			//---- nvgab50codigoBase ----
			nvgab50codigoBase.setMaxLength(15);
			pnlReplicacaoItem.add(nvgab50codigoBase);
			nvgab50codigoBase.setBounds(81, 65, 135, 20);

			//---- lblab50naBase ----
			lblab50naBase.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlReplicacaoItem.add(lblab50naBase);
			lblab50naBase.setBounds(221, 65, 316, 20);

			//---- label1 ----
			label1.setText("Grupo destino");
			pnlReplicacaoItem.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 43), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Item base");
			pnlReplicacaoItem.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 71), label2.getPreferredSize()));

			//---- pnlMps ----
			pnlReplicacaoItem.add(pnlMps);
			// Keeps the radio panel's own preferred width but forces its height to 21 pixels so it
			// fits above the code field at y 37.
			pnlMps.setBounds(77, 13, pnlMps.getPreferredSize().width, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlReplicacaoItem.getComponentCount(); i++) {
					Rectangle bounds = pnlReplicacaoItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlReplicacaoItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlReplicacaoItem.setMinimumSize(preferredSize);
				pnlReplicacaoItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlReplicacaoItem);
		pnlReplicacaoItem.setBounds(5, 506, 548, 129);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Excluir Replica\u00e7\u00e3o de Item", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- nvgab50codigoExcluir ----
			nvgab50codigoExcluir.setMaxLength(15);
			panel3.add(nvgab50codigoExcluir);
			nvgab50codigoExcluir.setBounds(11, 39, 135, nvgab50codigoExcluir.getPreferredSize().height);

			//---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			panel3.add(btnExcluir);
			btnExcluir.setBounds(360, 89, 79, 32);

			//---- lblab50naExcluir ----
			lblab50naExcluir.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblab50naExcluir);
			lblab50naExcluir.setBounds(151, 39, 289, 20);
			// A separate radio panel lets the exclusion choose material or product independently
			// of the replication panel.
			panel3.add(pnlMpsExcluir);
			pnlMpsExcluir.setBounds(6, 15, pnlMpsExcluir.getPreferredSize().width, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(560, 506, 451, 129);

		{ // compute preferred size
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
		// Centres the window on its owner; the constructor's later setBounds moves it again.
		setLocationRelativeTo(getOwner());
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		ab52Dao = RootDAO.factory.getAb52DAO();

		lblMaterial.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblProduto.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label3.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		// The join to Aa50 makes the aa50na column available, which fills the name label next to
		// the code field; the company filter comes from RootDAO.getWhereEmpresa for this client.
		controleNvgAb50Itens = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class,this.getIdClientServer()));
		controleNvgAb50Itens.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		controleNvgAb50Itens.adicionaComponente(this.nvgab50codigo, "ab50codigo");
		controleNvgAb50Itens.adicionaComponente(this.lblab50na, "aa50na");
		
		controleNvgAb50ItensBase = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class,this.getIdClientServer()));
		controleNvgAb50ItensBase.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		controleNvgAb50ItensBase.adicionaComponente(this.nvgab50codigoBase, "ab50codigo");
		controleNvgAb50ItensBase.adicionaComponente(this.lblab50naBase, "aa50na");
		
		controleNvgAb50ItensExcluir = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class,this.getIdClientServer()));
		controleNvgAb50ItensExcluir.adicionaControladorDeRegistro(this.pnlMpsExcluir.getControladores());
		controleNvgAb50ItensExcluir.adicionaComponente(this.nvgab50codigoExcluir, "ab50codigo");
		controleNvgAb50ItensExcluir.adicionaComponente(this.lblab50naExcluir, "aa50na");
		

		// Column headers double as keys: every setValueAt, getValorString and setColumnEnabled
		// below names a column by this exact text, newline included, so a renamed header must be
		// changed everywhere.
		sprAb52ItensReplicar.adicionaColuna(new ColunaCheckBox(true).setNome("Considerar para\n replicação").setLarguraTexto(11));
		colunaCodigo = new ColunaString(13);
		sprAb52ItensReplicar.adicionaColuna(colunaCodigo.setNome("Código estrutural\n a variar (último grau)").setLarguraTexto(15));
		sprAb52ItensReplicar.adicionaColuna(new ColunaString(30).setNome("Nome Abreviado").setLarguraTexto(30));
		sprAb52ItensReplicar.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(90));
		sprAb52ItensReplicar.adicionaColuna(new ColunaString(15).setNome("Código EAN").setLarguraTexto(15));
		sprAb52ItensReplicar.adicionaColuna(new ColunaString(15).setNome("Código Livre").setLarguraTexto(15));
		// The hidden Instancia column carries the loaded Ab52 for each row, which lets
		// executaSalvar update existing records and lets the delete listener find their ids.
		sprAb52ItensReplicar.adicionaColuna(new ColunaInstancia().setNome("Instancia").setVisivel(false).setLarguraTexto(15));

		sprAb52ItensReplicar.configuraSpread();
		
		// Records the Ab52 id of each deleted row so executaSalvar can delete it. Rows with no
		// Instancia object were never saved and are just dropped. Every deletion is allowed,
		// because the listener returns true.
		sprAb52ItensReplicar.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent evt) {
				int linhaDeletada = evt.getRow();
				Ab52 ab52;
				ab52 = (Ab52)sprAb52ItensReplicar.getValueAt(linhaDeletada, "Instancia");
				if(ab52 != null) {
					if(idsDeletar == null) {
						idsDeletar = new HashSet<Long>();
					}
					idsDeletar.add(ab52.getAb52id());
				}
				return true;
			}
		});
		
	    // Only the material and product radios remain. Elsewhere getSelectedMPS() equal to 0 means
	    // material and any other value means product.
	    pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
	    pnlMpsExcluir.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		setEntidadesObrigatorias(Aa65.class);
		
    	// The grid gets default focus, and tab order runs through the grid, then the replication
    	// controls, then the exclusion controls.
    	super.setComponenteFocoDefault(sprAb52ItensReplicar);
    	super.setFocusOrder(
    			sprAb52ItensReplicar,
    			chkAb52selecionarTodos,
    			pnlMps.getRdoMaterial(),
    			pnlMps.getRdoProduto(),
    			pnlMps.getRdoServico(),
    			nvgab50codigo, 
    			nvgab50codigoBase,
    			chkConcatenar,
    			chkSobrepor,
    			btnReplicar,
    			pnlMpsExcluir.getRdoMaterial(),
    			pnlMpsExcluir.getRdoProduto(),
    			pnlMpsExcluir.getRdoServico(),
    			nvgab50codigoExcluir,
    			btnExcluir
    			);
	}

	/**
	 * Disables the New, Navigate, Delete, Search and List menus, loads the digit sizes and shows
	 * each variable size in bold. If the last material grade has 4 digits, the label reads
	 * "Material - 4". Clicking an enabled radio selects material or product before the user types
	 * any code.
	 */
	@Override
	protected void windowLoad() {
		super.getMenu().setMenuNovoEnabled(false);
		super.getMenu().setMenuNavegaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuListaEnabled(false);
		obterTamanhoCodigoFixoVariavel();
		lblMaterial.setText("Material - "+ tamVariarMat);
		lblProduto.setText("Produto  - "+ tamVariarProd);

		
		if(pnlMps.getRdoMaterial().isEnabled()){
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if(pnlMps.getRdoProduto().isEnabled()) {// caso não tenha permissao para material tenta produto
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		}
		
		if(pnlMpsExcluir.getRdoMaterial().isEnabled()){
			pnlMpsExcluir.getRdoMaterial().doClick();
		} else if(pnlMpsExcluir.getRdoProduto().isEnabled()) {// caso não tenha permissao para material tenta produto
			pnlMpsExcluir.getRdoProduto().doClick();
		}
	}

	@Override
	protected void operarTela() {
		// Insert and edit modes ("i", "a") start a fresh deletion set, lock the replicate and
		// exclude controls and open the grid's text columns for editing. Any other mode does the
		// reverse. The grid itself stays enabled in both modes, and the tick column is never
		// toggled here.
		if (super.getOperacao() == "i" || super.getOperacao() == "a") {
			idsDeletar = new HashSet<Long>();

			btnReplicar.setEnabled(false);
			btnExcluir.setEnabled(false);
			nvgab50codigo.setEnabled(false);
			nvgab50codigoBase.setEnabled(false);
			nvgab50codigoExcluir.setEnabled(false);
			chkConcatenar.setEnabled(false);
			chkAb52selecionarTodos.setEnabled(false);
			chkSobrepor.setEnabled(false);
			pnlMps.getRdoMaterial().setHabilitado(false);
			pnlMpsExcluir.getRdoMaterial().setHabilitado(false);
			pnlMps.getRdoProduto().setHabilitado(false);
			pnlMpsExcluir.getRdoProduto().setHabilitado(false);

			sprAb52ItensReplicar.setEnabled(true);
			sprAb52ItensReplicar.setColumnEnabled(true, "Código estrutural\n a variar (último grau)");
			sprAb52ItensReplicar.setColumnEnabled(true, "Nome Abreviado");
			sprAb52ItensReplicar.setColumnEnabled(true, "Descrição");
			sprAb52ItensReplicar.setColumnEnabled(true, "Código EAN");
			sprAb52ItensReplicar.setColumnEnabled(true, "Código Livre");

		} else {
			btnReplicar.setEnabled(true);
			btnExcluir.setEnabled(true);
			nvgab50codigo.setEnabled(true);
			nvgab50codigoBase.setEnabled(true);
			nvgab50codigoExcluir.setEnabled(true);
			chkConcatenar.setEnabled(true);
			chkAb52selecionarTodos.setEnabled(true);
			chkSobrepor.setEnabled(true);
			pnlMps.getRdoMaterial().setHabilitado(true);
			pnlMpsExcluir.getRdoMaterial().setHabilitado(true);
			pnlMps.getRdoProduto().setHabilitado(true);
			pnlMpsExcluir.getRdoProduto().setHabilitado(true);
			
			sprAb52ItensReplicar.setEnabled(true);
			sprAb52ItensReplicar.setColumnEnabled(false, "Código estrutural\n a variar (último grau)");
			sprAb52ItensReplicar.setColumnEnabled(false, "Nome Abreviado");
			sprAb52ItensReplicar.setColumnEnabled(false, "Descrição");
			sprAb52ItensReplicar.setColumnEnabled(false, "Código EAN");
			sprAb52ItensReplicar.setColumnEnabled(false, "Código Livre");

			// With no current record, it fires incluirAction as F5 to enter insert mode. New is
			// enabled only around that call, so the menu returns to the disabled state windowLoad
			// set.
			if (super.getRegistro() == null) {
				super.getMenu().setMenuNovoEnabled(true);
				incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
				super.getMenu().setMenuNovoEnabled(false);
			}
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		List<Ab52> lista;
		idsDeletar = null;
		lista = ab52Dao.findByEmpresa();
		int i = 0;

		sprAb52ItensReplicar.apagarSpread();

		for (Ab52 ab52 : lista) {
			sprAb52ItensReplicar.addRow();
			sprAb52ItensReplicar.setValueAt(chkAb52selecionarTodos.isSelected(), i, "Considerar para\n replicação");
			sprAb52ItensReplicar.setValueAt(ab52.getAb52codigo(), i,"Código estrutural\n a variar (último grau)");
			sprAb52ItensReplicar.setValueAt(ab52.getAb52na(), i, "Nome Abreviado");
			sprAb52ItensReplicar.setValueAt(ab52.getAb52descr(), i, "Descrição");
			sprAb52ItensReplicar.setValueAt(ab52.getAb52ean(), i, "Código EAN");
			sprAb52ItensReplicar.setValueAt(ab52.getAb52livre(), i, "Código Livre");
			sprAb52ItensReplicar.setValueAt(ab52, i, "Instancia");
			i++;
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		super.setMensagem("Excluindo itens a ser replicados");

		if (idsDeletar != null && idsDeletar.size() > 0) {
			for (Long id : idsDeletar) {
				ab52Dao.delete(id);
			}
			idsDeletar = null;
		}
		
		Ab52 ab52 = null;
		
		for (int i = 0; i < sprAb52ItensReplicar.getRowCount(); i++) {
			if (sprAb52ItensReplicar.getValorString(i, "Código estrutural\n a variar (último grau)") != null) {
				if(super.isCancelado()) {
					throw new ThreadCanceladaException();
				}
				super.setMensagem("Salvando itens " + sprAb52ItensReplicar.getValueAt(i, "Código estrutural\n a variar (último grau)"));
				ab52 = (Ab52) sprAb52ItensReplicar.getValueAt(i, "Instancia");
				if (ab52 == null) {
					ab52 = new Ab52();
				}
				// Each saved row is tied to the centralising company that getVariaveisDoSistema
				// resolves for the Ab52's centralising-company name.
				ab52.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab52.getNomeEmpCentralizadora()));
				ab52.setAb52codigo(sprAb52ItensReplicar.getValorString(i, "Código estrutural\n a variar (último grau)"));
				ab52.setAb52na(sprAb52ItensReplicar.getValorString(i, "Nome Abreviado"));
				ab52.setAb52descr(sprAb52ItensReplicar.getValorString(i, "Descrição"));
				ab52.setAb52ean(sprAb52ItensReplicar.getValorString(i, "Código EAN"));
				ab52.setAb52livre(sprAb52ItensReplicar.getValorString(i, "Código Livre"));
				ab52Dao.saveOrUpdate(ab52);
			}
		}

		return ab52;
	}

	/**
	 * Makes two reads of Ab01 values under AB50: first the grade counts QTGRAUMAT and QTGRAUPROD,
	 * then QTDIGMAT1..n and QTDIGPROD1..m. For example, QTGRAUMAT 3 with QTDIGMAT1=2, QTDIGMAT2=3
	 * and QTDIGMAT3=4 gives tamFixoMat 5 and tamVariarMat 4. Any failure is rethrown as
	 * MultitecRuntimeException.
	 */
	public void obterTamanhoCodigoFixoVariavel() {
		try {
			setMensagem("Somando quantidade de dígitos dos graus do item");
			int qtGrauMat = 0;
			int qtGrauProd = 0;
			Map<String,Decimal> hashMap = ab01Dao.findDecimalByCcp(new String[]{"QTGRAUMAT", "QTGRAUPROD"}, "AB50");

			if (hashMap != null && hashMap.size() > 0) {
				for (String string : hashMap.keySet()) {
					Decimal decimal = hashMap.get(string);
					if (string.equals("QTGRAUMAT")) {
						qtGrauMat = decimal.intValue();
					} else if (string.equals("QTGRAUPROD")) {
						qtGrauProd = decimal.intValue();
					}
				}
			}

			// The array holds one key per grade, material keys first. With zero grades for both,
			// it is empty.
			String campos[] = new String[qtGrauMat + qtGrauProd];
			int pos = 0;

			for (int i = 0; i < qtGrauMat; i++) {
				campos[pos] = "QTDIGMAT" + (i + 1);
				pos++;
			}

			for (int i = 0; i < qtGrauProd; i++) {
				campos[pos] = "QTDIGPROD" + (i + 1);
				pos++;
			}

			hashMap = ab01Dao.findDecimalByCcp(campos, "AB50");

			if (hashMap != null && hashMap.size() > 0) {
				for (String string : hashMap.keySet()) {
					Decimal decimal = hashMap.get(string);
					// Both prefixes share their first five letters, "QTDIG", and then differ
					// ("MAT" against "PRO"), so product keys always fall to the second test. The
					// key numbered like the grade count, such as QTDIGMAT3 when qtGrauMat is 3, is
					// the last grade.
					if (string.substring(0, 8).equals("QTDIGMAT")) {
						if (string.equals("QTDIGMAT" + qtGrauMat)) {
							tamVariarMat = decimal.intValue();
						} else {
							tamFixoMat += decimal.intValue();
						}
					} else if (string.substring(0, 9).equals("QTDIGPROD")) {
						if (string.equals("QTDIGPROD" + qtGrauProd)) {
							tamVariarProd = decimal.intValue();
						} else {
							tamFixoProd += decimal.intValue();
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new MultitecRuntimeException("Erro ao obter os tamanhos fixo e variável dos itens.",ex);
		}
	}

	/**
	 * Copies the select-all state onto the tick of every row currently in the grid.
	 */
	private void chkAb52selecionarTodosActionPerformed(ActionEvent e) {
		for (int i = 0; i < sprAb52ItensReplicar.getRowCount(); i++) {
			sprAb52ItensReplicar.setValueAt(chkAb52selecionarTodos.isSelected(), i, "Considerar para\n replicação");
		}
	}

	/**
	 * Returns false after showing a warning for the first failed check, or throws
	 * ValidacaoSpreadException for a duplicate code or name among the ticked rows. As a side
	 * effect it sets codigoFixo from the destination code. The checks run in order: destination
	 * given, found, a group, long enough; base given, long enough, found, not a group; then the
	 * ticked rows.
	 */
	private boolean validarReplicacao()throws Exception {
		Boolean validacao = true;
		Ab50 itemGrupoDestino = null;
		Ab50 itemBase = null;
	
		if(nvgab50codigo.getValorString() == null){
			Mensagem.exibirMensagem("Necessário informar o grupo destino para replicação.", TipoMensagem.WARNING);
			nvgab50codigo.requestFocus();
			return false;
		}

		itemGrupoDestino = ab50Dao.findByMpsAndCodigo(pnlMps.getSelectedMPS(),nvgab50codigo.getValorString()); 
		
		if(itemGrupoDestino == null){
			// An unfound code is reported as Material when the radio value is 0 and as Product
			// otherwise.
			String tipo = pnlMps.getSelectedMPS() == 0?"Material" : "Produto";
			Mensagem.exibirMensagem("O "+tipo +" não foi encontrado.", TipoMensagem.WARNING);
			nvgab50codigo.requestFocus();
			return false;
		}
		
		if(itemGrupoDestino.getAb50grupo().equals(0)){
			Mensagem.exibirMensagem("Necessário informar um item que seja grupo para ser replicado.", TipoMensagem.WARNING);
			nvgab50codigo.requestFocus();
			return false;
		}

		// The destination code must be at least as long as the fixed prefix. With tamFixoMat 5,
		// "0100" fails and "01002" passes.
		if(itemGrupoDestino.getAb50codigo().length() < ((pnlMps.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd)){
			String tam =  (pnlMps.getSelectedMPS() ==0)? ""+tamFixoMat : ""+tamFixoProd;
			Mensagem.exibirMensagem("O grupo deve conter "+tam+" caracteres.", TipoMensagem.WARNING);
			nvgab50codigo.requestFocus();
			return false;
		}
		
		if(nvgab50codigoBase.getValorString() == null){
			Mensagem.exibirMensagem("Necessário informar um item para servir de base para replicação.", TipoMensagem.WARNING);
			nvgab50codigoBase.requestFocus();
			return false;
		}
		
		if(nvgab50codigoBase.getText().length() < ((pnlMps.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd)){
			Mensagem.exibirMensagem("Tamanho do código do item base informado inválido", TipoMensagem.WARNING);
			nvgab50codigoBase.requestFocus();
			return false;
		}
		
		itemBase = ab50Dao.findByMpsAndCodigo(pnlMps.getSelectedMPS(),nvgab50codigoBase.getValorString()); 
		
		if(itemBase == null){
			String tipo = pnlMps.getSelectedMPS() == 0?"Material" : "Produto";
			Mensagem.exibirMensagem("O item informado não é um "+tipo, TipoMensagem.WARNING);
			nvgab50codigoBase.requestFocus();
			return false;
		}
		
		if(itemBase.getAb50grupo().equals(1)){
			Mensagem.exibirMensagem("Necessário informar um item que não seja grupo para servir item base.", TipoMensagem.WARNING);
			nvgab50codigoBase.requestFocus();
			return false;
		}

		//valida camada de baixo
		Set<String> codigos = new HashSet<String>();
		Set<String> naCodigos = new HashSet<String>();
		// With tamFixoMat 5 and destination "01002", codigoFixo is "01002", and a ticked row with
		// code "0007" will later form "010020007".
		codigoFixo = nvgab50codigo.getText().substring(0,(pnlMps.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd);
		String codigo;
		Boolean algumSelecionado = false;
		
		for (int i = 0; i <sprAb52ItensReplicar.getRowCount(); i++) {
			if(sprAb52ItensReplicar.getValorBoolean(i,"Considerar para\n replicação")){
				algumSelecionado = true;
				codigo = sprAb52ItensReplicar.getValorString(i,"Código estrutural\n a variar (último grau)"); 
				// A row code longer than the last grade's digit count stops the loop at once. With
				// tamVariarMat 4, "00007" is rejected.
				if(codigo.length() > ((pnlMps.getSelectedMPS() ==0)? tamVariarMat : tamVariarProd)){
					Mensagem.exibirMensagem("Código informado inválido - Código: "+codigo, TipoMensagem.WARNING);
					validacao = false;
					break;
				}
				// Duplicates are checked only among ticked rows. editarCelula puts the offending
				// cell into edit mode before the exception reports it.
				if(codigos.size() > 0 && codigos.contains(codigo)){
					validacao = false;
					sprAb52ItensReplicar.editarCelula(i, "Código estrutural\n a variar (último grau)");
					throw new ValidacaoSpreadException("Código ja existe!",sprAb52ItensReplicar,i,"Código estrutural\n a variar (último grau)" );
				}
				codigos.add(codigo);
				String nomeAbreviado = sprAb52ItensReplicar.getValorString(i,"Nome Abreviado");
				// Null names are never treated as duplicates, so many ticked rows may leave the
				// name empty.
				if(naCodigos.size() > 0 && nomeAbreviado != null && naCodigos.contains(nomeAbreviado)){
					validacao = false;
					sprAb52ItensReplicar.editarCelula(i, "Nome Abreviado");
					throw new ValidacaoSpreadException("Nome abreviado ja existe!",sprAb52ItensReplicar,i,"Nome Abreviado" );
				}
				naCodigos.add(nomeAbreviado);
			}
		}

		if(!algumSelecionado){
			Mensagem.exibirMensagem("Nenhum item selecionado, processo cancelado.", TipoMensagem.WARNING);
			validacao = false;
		}
		
		return validacao;
		
	}

	/**
	 * Runs validation, then asks for confirmation; only an explicit No cancels. The worker builds
	 * one new Ab50 per ticked row and hands the list, the base item and the overwrite flag to
	 * replicarItens. The success message appears only when iniciaExecucao returns true.
	 */
	private void btnReplicarActionPerformed(ActionEvent e) {
		try {
			if(!validarReplicacao()){
				return;
			}
			
			if(Mensagem.exibirMensagem("Confirma a replicação de itens?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION){
				//reapturar o tamanho para substring
				codigoFixo = nvgab50codigo.getText().substring(0,(pnlMps.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd);
				if (!new MultitecSwingThread("Aguarde... Efetuando replicação dos itens", true) {
					@Override
					public boolean execucao() throws Exception,ThreadCanceladaException {
						// The base item is the object last loaded by the base navigation control,
						// not the one validarReplicacao looked up.
						Ab50 ab50Base = (Ab50) controleNvgAb50ItensBase.getObjeto();
						Ab50 ab50;
						List<Ab50>ab50s = new ArrayList<Ab50>();
						String codigoFilho;
						String descr;
						for (int i = 0; i < sprAb52ItensReplicar.getRowCount(); i++) {
							if(sprAb52ItensReplicar.getValorBoolean(i,"Considerar para\n replicação")){
							
								codigoFilho = codigoFixo + sprAb52ItensReplicar.getValorString(i,"Código estrutural\n a variar (último grau)"); 
								
								String naItem = sprAb52ItensReplicar.getValorString(i,"Nome Abreviado"); 
								String na;
								// Empty row names fall back to the base name. With concatenation,
								// base "PARAFUSO" and row "INOX" give "PARAFUSO INOX", and without
								// it just "INOX". The result is cut to 30 characters.
								if(chkConcatenar.isSelected()){
									if(naItem == null){
										na = ab50Base.getAa50().getAa50na();										
									}else{
										na = ab50Base.getAa50().getAa50na()+" "+naItem;										
									}
								}else{
									if(naItem == null){
										na = ab50Base.getAa50().getAa50na();										
									}else{
										na = naItem;										
									}
								}
								if(na.length() > 30){
									na = na.substring(0, 30);
								}
								
								// Descriptions follow the same rule as names but are cut to 120
								// characters.
								String descricao = sprAb52ItensReplicar.getValorString(i,"Descrição");
								if(chkConcatenar.isSelected()){
									if(descricao == null){
										descr = ab50Base.getAa50().getAa50descr();										
									}else{
										descr = ab50Base.getAa50().getAa50descr()+" "+descricao;										
									}
								}else{
									if(descricao == null){
										descr = ab50Base.getAa50().getAa50descr();										
									}else{
										descr = descricao;										
									}
								}
								
								if(descr.length() > 120){
									descr = descr.substring(0, 120);
								}
								
								Aa50 aa50= new Aa50();
								ab50 = new Ab50();
								ab50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab50.getNomeEmpCentralizadora()));
								ab50.setAb50codigo(codigoFilho);
								aa50.setAa50na(na);
								aa50.setAa50descr(descr);
								ab50.setAb50ean(sprAb52ItensReplicar.getValorString(i,"Código EAN"));
								ab50.setAb50livre(sprAb52ItensReplicar.getValorString(i,"Código Livre"));
								// Each replicated Ab50 is attached to its own new Aa50 carrying
								// the chosen name and description.
								aa50.addToAb50s(ab50);
								ab50s.add(ab50);
							}
						}
						
						CGS0603BO cgs0603BO = ProcessoMultitec.factory.getCGS0603BO(); 
						cgs0603BO.setControleThread(getControleThread());
						cgs0603BO.replicarItens(ab50Base,ab50s,chkSobrepor.isSelected());
						
						return true;
					}
				}.iniciaExecucao()) {
					return;
				}
				Mensagem.exibirMensagem("Replicação dos itens para o cadastro realizada com sucesso!");
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao replicar itens.");
		}
	}

	/**
	 * Requires an exclusion code, at least one ticked row and a code no shorter than the fixed
	 * prefix for the exclusion radio, then asks for confirmation. The worker sends prefix plus row
	 * code for each ticked row, with the exclusion radio's type, to excluirReplicacao.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			if(nvgab50codigoExcluir.getValorString() == null){
				Mensagem.exibirMensagem("Necessário informar o item base para exclusão.", TipoMensagem.WARNING);
				nvgab50codigoExcluir.requestFocus();
				return;
			}
			Boolean selecionouAlguem = false;
			for (int i = 0; i < sprAb52ItensReplicar.getRowCount(); i++) {
				if(sprAb52ItensReplicar.getValorBoolean(i,"Considerar para\n replicação")){
					selecionouAlguem = true;
				}
			}
			if(!selecionouAlguem){
				Mensagem.exibirMensagem("Nenhum item selecionado, processo de exclusão cancelado.", TipoMensagem.WARNING);
				return;
			}
			
			if(nvgab50codigoExcluir.getText().length() < ((pnlMpsExcluir.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd)){
				Mensagem.exibirMensagem("O tamanho do código do item base não pode ser menor que "+((pnlMpsExcluir.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd)+".", TipoMensagem.WARNING);
				nvgab50codigoExcluir.requestFocus();
				return;
				
			}
			if(Mensagem.exibirMensagem("Tem certeza que deseja excluir do cadastro os itens selecionados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			//reapturar o tamanho para substring
			codigoFixo = nvgab50codigoExcluir.getText().substring(0,(pnlMpsExcluir.getSelectedMPS() ==0)? tamFixoMat : tamFixoProd);
			if (!new MultitecSwingThread("Aguarde... Efetuando exclusão do cadastro os itens selecionados", true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					List<String>codigos = new ArrayList<String>();
					for (int i = 0; i < sprAb52ItensReplicar.getRowCount(); i++) {
						if(sprAb52ItensReplicar.getValorBoolean(i,"Considerar para\n replicação")){
							// With prefix "01002" and row code "0007", the code sent for deletion
							// is "010020007".
							codigos.add(codigoFixo+sprAb52ItensReplicar.getValorString(i,"Código estrutural\n a variar (último grau)"));
						}
					}
					
					CGS0603BO cgs0603BO = ProcessoMultitec.factory.getCGS0603BO(); 
					cgs0603BO.setControleThread(getControleThread());
					cgs0603BO.excluirReplicacao(pnlMpsExcluir.getSelectedMPS(),codigos);
			
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			
			Mensagem.exibirMensagem("Itens excluídos do cadastro com sucesso.");
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir do cadastro os itens selecionados.");
		}
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnReplicar() {
		return btnReplicar;
	}

	public CheckBox getChkAb52selecionarTodos() {
		return chkAb52selecionarTodos;
	}

	public CheckBox getChkConcatenar() {
		return chkConcatenar;
	}

	public ColunaString getColunaCodigo() {
		return colunaCodigo;
	}

	public Label getLblab50na() {
		return lblab50na;
	}

	public Label getLblab50naExcluir() {
		return lblab50naExcluir;
	}

	public TextFieldNavegacao getNvgab50codigo() {
		return nvgab50codigo;
	}

	public TextFieldNavegacao getNvgab50codigoExcluir() {
		return nvgab50codigoExcluir;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlReplicacaoItem() {
		return pnlReplicacaoItem;
	}

	/**
	 * Zero until windowLoad has run obterTamanhoCodigoFixoVariavel.
	 */
	public int getTamVariarMat() {
		return tamVariarMat;
	}

	public int getTamVariarProd() {
		return tamVariarProd;
	}

	
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	/**
	 * Exposes the replication grid itself, so callers work on the same rows that saving,
	 * replication and exclusion read.
	 */
	public Spread gets() {
		return sprAb52ItensReplicar;
	}
}
