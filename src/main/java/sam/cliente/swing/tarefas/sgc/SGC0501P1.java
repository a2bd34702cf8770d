/*
 * Shows a modal dialog that loads the Eb04 entries of a source company picked by the user and
 * imports the rows the user keeps into the active company. The constructor builds the
 * absolute-positioned layout in initComponents, and windowLoad then fills the destination labels
 * from the active company. Visualizar runs preencheSpread, which checks the inputs, queries
 * Eb04DAO in a MultitecSwingThread and fills the grid one row per entry. Each row keeps its Eb04
 * object in the hidden "Instancia" column. Importar reads those objects and the edited "Data"
 * cells back into a MultiKeyMap and hands them to SGC0501P1BO.importaLctos, retrying once on an
 * Eb04uk unique violation.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0501P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cas.Aa34;
import sam.vo.cas.Aa65;
import sam.vo.sgc.Eb04;

public class SGC0501P1 extends TelaProcesso {
	
	private Button btnVisualizar;
	private Button btnImportar;
	private ScrollPane scrollPanel;
	/**
	 * Grid of loaded entries; its "Instancia" column holds the Eb04 object behind each row, and
	 * btnImportarActionPerformed reads that object back, so whatever rows remain in the grid are
	 * exactly what gets imported.
	 */
	private Spread sprEb04Lancamentos;
	private Label label3;
	private Panel panel4;
	private Label label8;
	/**
	 * Capped at 99 and shown without a default; its integer value becomes the second argument of
	 * importaLctos.
	 */
	private TextFieldInteger txtEb04CiParaOrigem;
	private Label label2;
	private Label lblAa65CodigoDestino;
	private Label lblAa65NaDestino;
	/**
	 * Starts selected (setSelectDefault(true)); its state is passed as the last argument of
	 * importaLctos.
	 */
	private CheckBox chkTrocar5grau;
	private Label label13;
	private TextFieldInteger txtEb04CiParaDestino;
	private Panel panel5;
	private Label lblAa65Origem;
	private Label label1;
	private TextFieldNavegacao nvgAa65Origem;
	private Panel panel3;
	private Label label6;
	private TextFieldData txtEb04dtlctoIni;
	private Label label7;
	private TextFieldData txtEb04dtlctoFin;
	private Panel panel6;
	private Label label9;
	private Label label10;
	/**
	 * The 5° grau bounds are sent to the DAO as raw text via getText(), unlike the CI bounds,
	 * which are read with getValorInteger().
	 */
	private TextFieldInteger txt5grauIni;
	private TextFieldInteger txt5grauFin;
	private Panel panel7;
	private Label label11;
	private Label label12;
	private TextFieldInteger txtEb04CiIni;
	private TextFieldInteger txtEb04CiFin;
	/**
	 * Navigation control over Aa34 joined to Aa65; its current object is the source Aa34 read by
	 * preencheSpread, and null means no source was chosen.
	 */
	private ControleDeNavegacao controleAa65Origem;
	/**
	 * Obtained from RootDAO.factory at the end of initComponents; null until then.
	 */
	private Eb04DAO eb04Dao;

	/**
	 * Builds every component before making the dialog modal and fixed-size, so layout and pack()
	 * run on a dialog that is not yet shown.
	 */
	public SGC0501P1(Dialog owner) {
        super(owner);
        setTitle("SGC0501P1 - Importar Lançamentos de Outras Empresas");
        initComponents();
        setResizable(false);
        setModal(true);
	}
	
	/**
	 * Lays out the components with null layouts and explicit bounds, computes each panel's
	 * preferred size from its children, then wires the DAO, the source navigation control, the
	 * grid columns and the focus order.
	 */
	protected void initComponents() {
		btnVisualizar = new Button();
		btnImportar = new Button();
		scrollPanel = new ScrollPane();
		sprEb04Lancamentos = new Spread();
		label3 = new Label();
		panel4 = new Panel();
		label8 = new Label();
		txtEb04CiParaOrigem = new TextFieldInteger();
		label2 = new Label();
		lblAa65CodigoDestino = new Label();
		lblAa65NaDestino = new Label();
		chkTrocar5grau = new CheckBox();
		label13 = new Label();
		txtEb04CiParaDestino = new TextFieldInteger();
		panel5 = new Panel();
		lblAa65Origem = new Label();
		label1 = new Label();
		nvgAa65Origem = new TextFieldNavegacao();
		panel3 = new Panel();
		label6 = new Label();
		txtEb04dtlctoIni = new TextFieldData();
		label7 = new Label();
		txtEb04dtlctoFin = new TextFieldData();
		panel6 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txt5grauIni = new TextFieldInteger();
		txt5grauFin = new TextFieldInteger();
		panel7 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtEb04CiIni = new TextFieldInteger();
		txtEb04CiFin = new TextFieldInteger();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed only by its setBounds call, and the dialog's
		// packed size comes from the preferred-size block at the end of this method.
		contentPane.setLayout(null);

		//---- btnVisualizar ----
		btnVisualizar.setText("Visualizar");
		btnVisualizar.setMnemonic('V');
		// Delegates to btnVisualizarActionPerformed, which loads the grid.
		btnVisualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnVisualizarActionPerformed(e);
			}
		});
		contentPane.add(btnVisualizar);
		btnVisualizar.setBounds(294, 86, 103, 25);

		//---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		// Delegates to btnImportarActionPerformed, which imports the rows currently in the grid.
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(520, 86, 103, 25);

		//======== scrollPanel ========
		{
			scrollPanel.setBorder(new TitledBorder(null,"Lan\u00e7amentos",TitledBorder.LEADING,TitledBorder.TOP));
			// Together with AUTO_RESIZE_OFF below, this keeps columns at their configured text
			// widths and lets the grid scroll sideways instead of squeezing sixteen columns into
			// 686 pixels.
			scrollPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

			//---- sprEb04Lancamentos ----
			sprEb04Lancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPanel.setViewportView(sprEb04Lancamentos);
		}
		contentPane.add(scrollPanel);
		scrollPanel.setBounds(3, 113, 686, 412);

		//---- label3 ----
		label3.setText("<html><b>F7 para excluir os lan\u00e7amentos que n\u00e3o ser\u00e3o importados.</b></html>");
		label3.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label3);
		label3.setBounds(281, 528, 410, label3.getPreferredSize().height);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null,"Destino",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- label8 ----
			label8.setText("Novo CI para lan\u00e7amentos origem");
			panel4.add(label8);
			label8.setBounds(7, 43, 167, 13);

			//---- txtEb04CiParaOrigem ----
			txtEb04CiParaOrigem.setMaxValue(99L);
			txtEb04CiParaOrigem.setExibeDefault(false);
			panel4.add(txtEb04CiParaOrigem);
			txtEb04CiParaOrigem.setBounds(178, 35, 23, 20);

			//---- label2 ----
			label2.setText("Empresa");
			panel4.add(label2);
			label2.setBounds(7, 20, 44, 13);

			//---- lblAa65CodigoDestino ----
			lblAa65CodigoDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAa65CodigoDestino);
			lblAa65CodigoDestino.setBounds(52, 13, 50, 20);

			//---- lblAa65NaDestino ----
			lblAa65NaDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAa65NaDestino);
			lblAa65NaDestino.setBounds(107, 13, 217, 20);

			//---- chkTrocar5grau ----
			chkTrocar5grau.setText("Trocar 5\u00b0 grau");
			// Selected by default, so 5° grau replacement is requested unless the user unticks it.
			chkTrocar5grau.setSelectDefault(true);
			panel4.add(chkTrocar5grau);
			chkTrocar5grau.setBounds(231, 60, chkTrocar5grau.getPreferredSize().width, 15);

			//---- label13 ----
			label13.setText("Novo CI para lan\u00e7amentos destino");
			panel4.add(label13);
			label13.setBounds(7, 65, 167, 13);

			//---- txtEb04CiParaDestino ----
			txtEb04CiParaDestino.setMaxValue(99L);
			txtEb04CiParaDestino.setExibeDefault(false);
			panel4.add(txtEb04CiParaDestino);
			txtEb04CiParaDestino.setBounds(178, 57, 23, 20);

			{ // compute preferred size
				// Preferred size is the bounding box of the children plus the right and bottom
				// insets. For panel4 the widest child is lblAa65NaDestino, 107 + 217 = 324, and
				// the lowest is label13, 65 + 13 = 78, so the result is 324 by 78 plus insets. The
				// bounds set on panel4 below still fix its on-screen size, since its parent also
				// has a null layout.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(293, 2, 330, 82);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null,"Origem",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- lblAa65Origem ----
			lblAa65Origem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa65Origem);
			lblAa65Origem.setBounds(105, 15, 178, 20);

			//---- label1 ----
			label1.setText("Empresa");
			panel5.add(label1);
			label1.setBounds(8, 23, 44, 13);
			panel5.add(nvgAa65Origem);
			nvgAa65Origem.setBounds(53, 15, 50, nvgAa65Origem.getPreferredSize().height);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null,"Per\u00edodo dos Lan\u00e7amentos",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				//---- label6 ----
				label6.setText("Inicial");
				panel3.add(label6);
				label6.setBounds(6, 23, label6.getPreferredSize().width, 13);
				panel3.add(txtEb04dtlctoIni);
				txtEb04dtlctoIni.setBounds(36, 16, 101, 20);

				//---- label7 ----
				label7.setText("Final");
				panel3.add(label7);
				label7.setBounds(6, 46, label7.getPreferredSize().width, 13);
				panel3.add(txtEb04dtlctoFin);
				txtEb04dtlctoFin.setBounds(36, 39, 101, 20);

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
			panel5.add(panel3);
			panel3.setBounds(5, 40, 161, 66);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null,"5\u00b0 Grau",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- label9 ----
				label9.setText("Inicial");
				panel6.add(label9);
				label9.setBounds(6, 23, label9.getPreferredSize().width, 13);

				//---- label10 ----
				label10.setText("Final");
				panel6.add(label10);
				label10.setBounds(6, 46, label10.getPreferredSize().width, 13);

				//---- txt5grauIni ----
				txt5grauIni.setMaxValue(99L);
				panel6.add(txt5grauIni);
				txt5grauIni.setBounds(34, 17, 21, txt5grauIni.getPreferredSize().height);

				//---- txt5grauFin ----
				txt5grauFin.setMaxValue(99L);
				// Preset to 99, the maximum the field accepts, so the upper 5° grau bound starts
				// at the top of its range.
				txt5grauFin.setText("99");
				panel6.add(txt5grauFin);
				txt5grauFin.setBounds(34, 39, 21, 19);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel6.getComponentCount(); i++) {
						Rectangle bounds = panel6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel6.setMinimumSize(preferredSize);
					panel6.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel6);
			panel6.setBounds(164, 40, 61, 66);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null,"CI",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- label11 ----
				label11.setText("Inicial");
				panel7.add(label11);
				label11.setBounds(6, 23, label11.getPreferredSize().width, 13);

				//---- label12 ----
				label12.setText("Final");
				panel7.add(label12);
				label12.setBounds(6, 46, label12.getPreferredSize().width, 13);

				//---- txtEb04CiIni ----
				txtEb04CiIni.setMaxValue(99L);
				panel7.add(txtEb04CiIni);
				txtEb04CiIni.setBounds(34, 17, 21, txtEb04CiIni.getPreferredSize().height);

				//---- txtEb04CiFin ----
				txtEb04CiFin.setMaxValue(99L);
				// Preset to 99 so that, by default, the CI filter spans the full range up to the
				// field's maximum.
				txtEb04CiFin.setText("99");
				panel7.add(txtEb04CiFin);
				txtEb04CiFin.setBounds(34, 39, 21, 19);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel7.getComponentCount(); i++) {
						Rectangle bounds = panel7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel7.setMinimumSize(preferredSize);
					panel7.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel7);
			panel7.setBounds(225, 40, 61, 66);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 2, 290, 110);

		{ // compute preferred size
			// Same bounding-box rule for the whole dialog, which pack() then uses. Width comes
			// from label3 (281 + 410 = 691), which reaches past scrollPanel (3 + 686 = 689).
			// Height also comes from label3, at y 528 plus its preferred height, below
			// scrollPanel's 113 + 412 = 525.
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
		pack();
		// Centring happens after pack() so the final size is known when the position is computed.
		setLocationRelativeTo(getOwner());
		
		eb04Dao = RootDAO.factory.getEb04DAO();
		
		// Lists Aa34 rows joined to Aa65 through aa34empresa = aa65id. The where clause keeps only
		// rows whose aa34user equals the logged-in user's Aa30 id, so the source choices are the
		// Aa65 records linked to that user.
		controleAa65Origem = new ControleDeNavegacao(Aa34.class,"INNER JOIN Aa65 ON aa34empresa = aa65id") {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere
					.createWhere("aa34user = :user","user",SGC0501P1.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			}

		};
		// Binds the code field to aa65codigo and the label to aa65na, so navigating to a code also
		// fills the source name.
		controleAa65Origem.adicionaComponente(nvgAa65Origem,"aa65codigo");
		controleAa65Origem.adicionaComponente(lblAa65Origem,"aa65na");
		
		// Column names act as keys: setValueAt and getValueAt address cells by these exact
		// strings, so renaming a column means changing those calls too. "Data" is the only
		// editable column, and its edited value is what the import sends.
		sprEb04Lancamentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(true).setLarguraTexto(10));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false).setLarguraTexto(11));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false).setLarguraTexto(11));
		sprEb04Lancamentos.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(14));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Tipo Docto").setEditavel(false).setLarguraTexto(12));
		sprEb04Lancamentos.adicionaColuna(new ColunaInteger(true).setNome("Nº Docto").setEditavel(false).setLarguraTexto(9));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Série Docto").setEditavel(false).setLarguraTexto(12));
		sprEb04Lancamentos.adicionaColuna(new ColunaData().setNome("Data Docto").setEditavel(false).setLarguraTexto(10));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false).setLarguraTexto(20));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(10));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Conc. Déb.").setEditavel(false).setLarguraTexto(10));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Conc. Créd.").setEditavel(false).setLarguraTexto(10));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("CC").setEditavel(false).setLarguraTexto(10));
		sprEb04Lancamentos.adicionaColuna(new ColunaInteger().setNome("CI").setEditavel(false).setLarguraTexto(2));
		sprEb04Lancamentos.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(50));
		// Hidden holder for the Eb04 instance of each row; preencheSpread stores it and
		// btnImportarActionPerformed casts it back.
		sprEb04Lancamentos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Inclusion is off, so every row in the grid comes from a loaded entry and always has an
		// Eb04 in "Instancia".
		sprEb04Lancamentos.setPermiteInclusao(false);
		sprEb04Lancamentos.setPermiteOrdenacao(false);
		sprEb04Lancamentos.configuraSpread();
		
		
		txtEb04dtlctoIni.setExibeDefault(true);
		txtEb04dtlctoFin.setExibeDefault(true);

		// Focus starts on the source company, and the tab order runs through the filters and
		// targets, then the checkbox, then the two buttons.
		super.setComponenteFocoInicial(nvgAa65Origem);
		super.setFocusOrder(	nvgAa65Origem,
								txtEb04dtlctoIni,txtEb04dtlctoFin,txt5grauIni,txt5grauFin,
								txtEb04CiIni,txtEb04CiFin,txtEb04CiParaOrigem,txtEb04CiParaDestino,
								chkTrocar5grau,btnVisualizar,btnImportar);
	}
	
	@Override
	protected void windowLoad() {
		// Fills the destination labels from the session's active company; the destination is never
		// chosen in this dialog.
		ControleDeNavegacao.inicialFinal(controleAa65Origem, controleAa65Origem);
		lblAa65CodigoDestino.setText(super.getVariaveisDoSistema().getEmpresaAtiva().getAa65codigo());
		lblAa65NaDestino.setText(super.getVariaveisDoSistema().getEmpresaAtiva().getAa65na());
	}
	
	/**
	 * Checks source company, start date and end date in that order; the first missing one raises a
	 * warning, takes focus and stops. When all are present, the query and grid fill run inside a
	 * MultitecSwingThread. An exception caught here is reported and also closes the whole dialog.
	 */
	private void preencheSpread() throws Exception{
		try{
			final Aa34 aa34 = (Aa34) controleAa65Origem.getObjeto();
		
			if (aa34 == null){
				Mensagem.exibirMensagem("Empresa origem não foi informada.", TipoMensagem.WARNING);
				nvgAa65Origem.requestFocus();
				return;
			}
			
			if (txtEb04dtlctoIni.getValorDate() == null){
				Mensagem.exibirMensagem("Data inicial não foi informada.", TipoMensagem.WARNING);
				txtEb04dtlctoIni.requestFocus();
				return;
			}
			
			if (txtEb04dtlctoFin.getValorDate() == null){
				Mensagem.exibirMensagem("Data final não foi informada.", TipoMensagem.WARNING);
				txtEb04dtlctoFin.requestFocus();
				return;
			}
			
			// Everything inside execucao runs under the thread helper with the "Aguarde..."
			// message.
			new MultitecSwingThread("Aguarde...",false){
				
				@Override
				public boolean execucao() throws MultitecException {
					// Clearing first makes a second Visualizar replace the grid instead of
					// appending to it, and it keeps the row index i below in step with addRow.
					sprEb04Lancamentos.apagarSpread();
					
					// aa34 cannot be null here because of the check above, so aa is always the
					// source's Aa65.
					Aa65 aa = (aa34!=null) ? aa34.getAa65() : null; 
					
					// Filters by CI range (integers), entry date range, 5° grau range (raw text)
					// and the source Aa65 id.
					List<Eb04> eb04s = (List<Eb04>) eb04Dao.findBetweenDataByCiByEmpresa(txtEb04CiIni.getValorInteger(), 
							txtEb04CiFin.getValorInteger(), txtEb04dtlctoIni.getValorDate(), txtEb04dtlctoFin.getValorDate(), 
							txt5grauIni.getText(), txt5grauFin.getText(), aa.getAa65id());
					
					if (eb04s!=null && eb04s.size()>0){			
						// i is the index of the row just appended. Because the grid was cleared,
						// the first addRow creates row 0, the second row 1, and so on.
						int i = 0;
						for(Eb04 eb : eb04s){	
							// Progress text shown while rows are added, naming the current entry's
							// eb04lct.
							super.setMensagem("Exibindo lançamento: "+eb.getEb04lct());
							sprEb04Lancamentos.addRow();
							sprEb04Lancamentos.setValueAt(eb.getEb04data(),i, "Data");							
							sprEb04Lancamentos.setValueAt(eb.getAb21ByEb04ctadeb().getAb21codigo(),i, "Débito");							
							sprEb04Lancamentos.setValueAt(eb.getAb21ByEb04ctacred().getAb21codigo(),i, "Crédito");							
							sprEb04Lancamentos.setValueAt(eb.getEb04valor(),i, "Valor");							
							sprEb04Lancamentos.setValueAt(eb.getEb04docnome(),i, "Tipo Docto");	
							sprEb04Lancamentos.setValueAt(eb.getEb04docnum(),i, "Nº Docto");	
							sprEb04Lancamentos.setValueAt(eb.getEb04docser(),i, "Série Docto");							
							sprEb04Lancamentos.setValueAt(eb.getEb04data(),i, "Data Docto");							
							sprEb04Lancamentos.setValueAt(eb.getEb04docemit(),i, "Emitente");							
							sprEb04Lancamentos.setValueAt(eb.getEb04lote(),i, "Lote");							
							// Only a value of exactly 1 shows "S"; 0, or any other value, shows
							// "N". The credit flag on the next line follows the same rule.
							sprEb04Lancamentos.setValueAt((eb.getEb04concdeb()==1 ? "S" : "N"),i, "Conc. Déb.");							
							sprEb04Lancamentos.setValueAt((eb.getEb04conccred()==1 ? "S" : "N"),i, "Conc. Créd.");							
							// eb04ctacc 0 shows "Nenhuma" and 1 shows "Débito"; any other value,
							// for example 2, shows "Crédito".
							sprEb04Lancamentos.setValueAt(
								(eb.getEb04ctacc()==0 ? "Nenhuma" : (eb.getEb04ctacc()==1 ? "Débito" : "Crédito")),i, "CC");							
							sprEb04Lancamentos.setValueAt(eb.getEb04ci(),i, "CI");							
							sprEb04Lancamentos.setValueAt(eb.getEb04historico(),i, "Histórico");							
							// Stores the entity itself so the import step can rebuild the map from
							// the grid without another query.
							sprEb04Lancamentos.setValueAt(eb,i, "Instancia");
							
							i++;
						}
						
						
					}else
					   Mensagem.exibirMensagem("Não há lançamentos com os dados de origem informado.", TipoMensagem.INFORMATION);
					
					
					// Returns true even when nothing was found; the empty case only shows the
					// information message and leaves the grid empty.
					return true;
				}
			}.iniciaExecucao();
		}catch (Exception e) {
			// Any exception from validation or starting the thread is reported, then the dialog is
			// disposed.
			TelaErro.trataErro(e, "Erro ao carregar lançamentos.");
			dispose();
		}
	}
	
	/**
	 * Errors that escape preencheSpread are reported with their own message, and the dialog stays
	 * open.
	 */
	private void btnVisualizarActionPerformed(ActionEvent evt) {
		try{
			preencheSpread();
		}catch(Exception e){
			TelaErro.trataErro(e, e.getMessage());
		}	
	}

	/**
	 * Refuses an empty grid, asks for confirmation, then runs the import in a MultitecSwingThread.
	 * Success shows a message and closes the dialog; a ValidacaoException shows a warning and
	 * keeps it open.
	 */
	private void btnImportarActionPerformed(ActionEvent evt) {
		if (sprEb04Lancamentos.getRowCount()==0) {
			Mensagem.exibirMensagem("Nenhum lançamento foi selecionado para importação.", TipoMensagem.INFORMATION);
			return;
		}
		
		// Only an explicit NO_OPTION answer cancels; any other value returned by the message call
		// proceeds with the import.
		if (Mensagem.exibirMensagem("Confirma a importação dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			return;
		
		try{
			if (!new MultitecSwingThread("Aguarde...",true){
				// Kept per thread instance, so the Eb04uk retry can happen at most once per
				// import.
				private boolean repetiu = false;
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Keyed by each entry's eb04lct, with sub-keys "eb04" for the entity and
					// "data" for the grid's Data cell. That cell may have been edited, so the date
					// sent is the one shown, not necessarily the one stored in the entity.
					MultiKeyMap mkm = new MultiKeyMap("eb04, data");
					
					for(int i=0; i<sprEb04Lancamentos.getRowCount(); i++){
						Eb04 eb04 = (Eb04) sprEb04Lancamentos.getValueAt(i, "Instancia");
						mkm.put(eb04.getEb04lct(), "eb04", eb04);
						mkm.put(eb04.getEb04lct(), "data", sprEb04Lancamentos.getValorDate(i, "Data"));
					}
					
					SGC0501P1BO sgc0501P1 = ProcessoMultitec.factory.getSGC0501P1BO();
					// Hands this thread's control object to the business object before
					// importaLctos runs.
					sgc0501P1.setControleThread(getControleThread());
					
					try{
						// Passes the map, the new CI for source entries, the new CI for
						// destination entries, and whether to replace the 5° grau.
						sgc0501P1.importaLctos(mkm,txtEb04CiParaOrigem.getValorInteger(),
								   txtEb04CiParaDestino.getValorInteger(),
								   chkTrocar5grau.isSelected());
					}
					catch(UniqueConstraintException ex){
						// A violation of Eb04uk reruns this whole method once. The map is rebuilt
						// from the grid and importaLctos is called again with the same arguments. A
						// second violation, or any other unique constraint, is rethrown.
						if (!repetiu && ex.getConstraintName().equalsIgnoreCase("Eb04uk")) {
							// The flag is set before the recursive call, so a second Eb04uk
							// violation in that call finds it true and rethrows.
							repetiu = true;
							return execucao();
						} else
							throw ex;
					}
					
					return true;
				}
			}.iniciaExecucao()) {
				// A false result from iniciaExecucao ends here with no success message, and the
				// dialog stays open.
				return;
			}
			// Reached only when the import completes. The dialog then closes after the success
			// message.
			Mensagem.exibirMensagem("Importação dos lançamentos efetuada com sucesso.");
			dispose();
		}
		catch(ValidacaoException ex){
			// A validation failure is shown as a warning without closing the dialog, so the user
			// can adjust the grid or targets and retry.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao efetuar a importação dos lançamentos.");
		}
	}
	
	/**
	 * The accessors below return the components and objects created in initComponents; each is
	 * null if read before that method has run.
	 */
	public Button getBtnImportar() {
		return btnImportar;
	}


	public Button getBtnVisualizar() {
		return btnVisualizar;
	}


	public Label getLabel1() {
		return label1;
	}


	public Label getLabel3() {
		return label3;
	}


	public TextFieldInteger getTxtEb04CiParaOrigem() {
		return txtEb04CiParaOrigem;
	}


	public Label getLabel13() {
		return label13;
	}


	public TextFieldInteger getTxtEb04CiParaDestino() {
		return txtEb04CiParaDestino;
	}


	public Panel getPanel4() {
		return panel4;
	}


	public CheckBox getChkTrocar5grau() {
		return chkTrocar5grau;
	}


	public Panel getPanel5() {
		return panel5;
	}


	public TextFieldData getTxtEb04dtlctoIni() {
		return txtEb04dtlctoIni;
	}


	public TextFieldData getTxtEb04dtlctoFin() {
		return txtEb04dtlctoFin;
	}


	public Panel getPanel6() {
		return panel6;
	}


	public Label getLabel9() {
		return label9;
	}


	public Label getLabel10() {
		return label10;
	}


	public TextFieldInteger getTxt5grauIni() {
		return txt5grauIni;
	}


	public TextFieldInteger getTxt5grauFin() {
		return txt5grauFin;
	}


	/**
	 * Returns the source navigation control, whose current object is the Aa34 that preencheSpread
	 * reads.
	 */
	public ControleDeNavegacao getControleAa65Origem() {
		return controleAa65Origem;
	}


	/**
	 * Returns the DAO that preencheSpread uses for its query.
	 */
	public Eb04DAO getEb04Dao() {
		return eb04Dao;
	}


	public Label getLabel2() {
		return label2;
	}


	public Label getLabel6() {
		return label6;
	}


	public Label getLabel7() {
		return label7;
	}


	public Label getLabel8() {
		return label8;
	}


	public Label getLblAa65CodigoDestino() {
		return lblAa65CodigoDestino;
	}


	public Label getLblAa65NaDestino() {
		return lblAa65NaDestino;
	}


	public Label getLblAa65Origem() {
		return lblAa65Origem;
	}


	public TextFieldNavegacao getNvgAa65Origem() {
		return nvgAa65Origem;
	}


	public Panel getPanel3() {
		return panel3;
	}


	public Panel getPanel7() {
		return panel7;
	}


	public Label getLabel11() {
		return label11;
	}


	public Label getLabel12() {
		return label12;
	}


	public TextFieldInteger getTxtEb04CiIni() {
		return txtEb04CiIni;
	}


	public TextFieldInteger getTxtEb04CiFin() {
		return txtEb04CiFin;
	}


	public ScrollPane getScrollPanel() {
		return scrollPanel;
	}


	/**
	 * Returns the grid whose remaining rows and "Instancia" objects define what the import sends.
	 */
	public Spread getSprEb04Lancamentos() {
		return sprEb04Lancamentos;
	}

}
