package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab45BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab451DAO;
import sam.dao.cgs.Ab4531DAO;
import sam.dao.cgs.Ab453DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;

/**
 * Import screen for a bank collection return file: reads the file with the parser chosen by the
 * bank's layout, lists the documents and the inconsistencies found, and shows the total received.
 */
public class SCF3101 extends TelaProcesso {
	/*
	 * Declaração de variaveis.
	 */
	private Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	private Spread sprDa02s;
	private Label lblNumReg;
	private Label label2;
	private TextFieldDecimal txtRecebidos;
	private Label lblAviso;
	private Panel panel1;
	private TextFieldData txtDa20data;
	private Label lblDa20data;
	private TextFieldString txtDa20nome;
	private Label lblDa20nome;
	private TextFieldNavegacao nvgDa10ctac;
	private Label labelDa201ctac;
	private Label lblDa10nome;
	private TextFieldNavegacao nvgAb45Codigo;
	private Label lblAb45nome;
	private TextFieldArquivo txtLocal;
	private Label label10;
	private Button btnMostrar;
	private Label label1;
	private CheckBox chkElimarArquivo;
	private Button btnOk;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprInconsistencias;

	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleDa10;

	private Ab01DAO ab01Dao;
	private Ab451DAO ab451Dao;
	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da02DAO da02Dao;
	private Da022DAO da022Dao;
	private Da20DAO da20Dao;

	private Ab45BO ab45bo;

	private Date dataBloqLct;

	private int comporHistorico;

	/**
	 * Filled from the rows of sprDa02s after an import, one row per grid row with keys such as
	 * "da02id", "ab49", "ocorrencia" and "vlrRecebido". It is never created in the code shown, so
	 * it must be assigned before btnMostrarActionPerformed reaches the copy loop.
	 */
	private MultiMap mapDa02s;

	/**
	 * Maps each Da02 to its row index in sprDa02s. Only rows that have an Ab49 and either a
	 * nonzero "Recebido" or an Ab49 operation of 4 are put here. Like mapDa02s, it must be created
	 * before an import with rows runs.
	 */
	private Map<Da02, Integer> mapMovimento;

	public SCF3101(Frame parent) {
		super(parent);
		this.setTitle("SCF3101 - Retorno de Cobrança");
		initComponents();
		// Runs after initComponents, so these fixed bounds override the size that pack() computed
		// there.
		this.setBounds(100, 100, 1024, 768);
	}

	protected void initComponents() {
		pnlDocumentos = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		lblNumReg = new Label();
		label2 = new Label();
		txtRecebidos = new TextFieldDecimal();
		lblAviso = new Label();
		panel1 = new Panel();
		txtDa20data = new TextFieldData();
		lblDa20data = new Label();
		txtDa20nome = new TextFieldString();
		lblDa20nome = new Label();
		nvgDa10ctac = new TextFieldNavegacao();
		labelDa201ctac = new Label();
		lblDa10nome = new Label();
		nvgAb45Codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		txtLocal = new TextFieldArquivo();
		label10 = new Label();
		btnMostrar = new Button();
		label1 = new Label();
		chkElimarArquivo = new CheckBox();
		btnOk = new Button();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprInconsistencias = new Spread();

		//======== this ========
		Container contentPane = this.getContentPane();
		// Null layout: every child below is positioned by its own setBounds, and the
		// preferred-size blocks derive sizes from those bounds.
		contentPane.setLayout(null);

		//======== pnlDocumentos ========
		{
			pnlDocumentos.setBorder(new TitledBorder(null, "Documentos do Retorno", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumentos.setLayout(null);

			//======== sprDa02s ========
			{
				sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane1.setViewportView(sprDa02s);
			pnlDocumentos.add(scrollPane1);
			scrollPane1.setBounds(6, 15, 996, 465);

			//---- lblNumReg ----
			lblNumReg.setText(" ");
			lblNumReg.setHorizontalAlignment(SwingConstants.LEFT);
			pnlDocumentos.add(lblNumReg);
			lblNumReg.setBounds(6, 497, 220, lblNumReg.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Recebidos");
			pnlDocumentos.add(label2);
			label2.setBounds(811, 496, label2.getPreferredSize().width, label2.getPreferredSize().height);

			//---- txtRecebidos ----
			txtRecebidos.setEnabled(false);
			txtRecebidos.setEditable(false);
			pnlDocumentos.add(txtRecebidos);
			txtRecebidos.setBounds(864, 489, 135, txtRecebidos.getPreferredSize().height);

			//---- lblAviso ----
			lblAviso.setText("Documentos que serão enviados ao movimento financeiro.");
			lblAviso.setHorizontalAlignment(SwingConstants.LEFT);
			pnlDocumentos.add(lblAviso);
			lblAviso.setBounds(6, 482, 424, 14);

			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. Example: the scroll pane at x 6, width 996 gives a width of 1002
			// before insets.
			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < pnlDocumentos.getComponentCount(); ind++) {
				Rectangle bounds = pnlDocumentos.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDocumentos.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDocumentos.setMinimumSize(preferredSize);
			pnlDocumentos.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDocumentos);
		pnlDocumentos.setBounds(3, 35, 1007, 516);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Movimento Financeiro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtDa20data ----
			panel1.add(txtDa20data);
			txtDa20data.setBounds(99, 30, 99, 21);

			//---- lblDa20data ----
			lblDa20data.setText("Data");
			panel1.add(lblDa20data);
			lblDa20data.setBounds(99, 15, 28, 14);

			//---- txtDa20nome ----
			txtDa20nome.setMaxLength(10);
			// The 'U' pattern is applied together with a maximum of 10 characters for the movement
			// name.
			txtDa20nome.setPattern('U');
			panel1.add(txtDa20nome);
			txtDa20nome.setBounds(9, 30, 78, 21);

			//---- lblDa20nome ----
			lblDa20nome.setText("Nome");
			panel1.add(lblDa20nome);
			lblDa20nome.setBounds(9, 15, 29, 14);

			//---- nvgDa10ctac ----
			nvgDa10ctac.setMaxLength(4);
			panel1.add(nvgDa10ctac);
			nvgDa10ctac.setBounds(9, 68, 57, 20);

			//---- labelDa201ctac ----
			labelDa201ctac.setText("Conta Corrente");
			panel1.add(labelDa201ctac);
			labelDa201ctac.setBounds(9, 53, 78, 14);

			//---- lblDa10nome ----
			lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10nome);
			lblDa10nome.setBounds(69, 68, 248, 20);

			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < panel1.getComponentCount(); ind++) {
				Rectangle bounds = panel1.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(685, 550, 325, 95);

		//---- nvgAb45Codigo ----
		nvgAb45Codigo.setMaxLength(4);
		contentPane.add(nvgAb45Codigo);
		nvgAb45Codigo.setBounds(40, 9, 58, 20);

		//---- lblAb45nome ----
		lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb45nome);
		lblAb45nome.setBounds(100, 9, 250, 20);
		contentPane.add(txtLocal);
		txtLocal.setBounds(490, 8, 417, 21);

		//---- label10 ----
		label10.setText("Local do arquivo");
		contentPane.add(label10);
		label10.setBounds(409, 16, 79, 13);

		//---- btnMostrar ----
		btnMostrar.setText("Importar");
		btnMostrar.setMnemonic('I');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(913, 5, 95, 25);

		//---- label1 ----
		label1.setText("Banco");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 15), label1.getPreferredSize()));

		//---- chkElimarArquivo ----
		chkElimarArquivo.setText("Eliminar o arquivo");
		contentPane.add(chkElimarArquivo);
		chkElimarArquivo.setBounds(688, 656, 130, chkElimarArquivo.getPreferredSize().height);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(908, 647, 100, 27);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Inconsistências", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== sprInconsistencias ========
			{
				sprInconsistencias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane2.setViewportView(sprInconsistencias);
			panel2.add(scrollPane2);
			scrollPane2.setBounds(5, 14, 670, 106);

			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < panel2.getComponentCount(); ind++) {
				Rectangle bounds = panel2.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 550, 682, 125);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < contentPane.getComponentCount(); ind++) {
				Rectangle bounds = contentPane.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the window from the preferred size computed just above. The constructor
		// later replaces it with setBounds.
		pack();
		setLocationRelativeTo(getOwner());
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab451Dao = RootDAO.factory.getAb451DAO();
		ab453Dao = RootDAO.factory.getAb453DAO();
		ab4531Dao = RootDAO.factory.getAb4531DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da022Dao = RootDAO.factory.getDa022DAO();
		da20Dao = RootDAO.factory.getDa20DAO();
		ab45bo = ProcessoMultitec.factory.getAb45BO();

		// The property names given here ("ab45codigo", "ab45localarqret") bind each widget to an
		// Ab45 field. Choosing a bank therefore also fills txtLocal with the bank's return file
		// location.
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(nvgAb45Codigo, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");
		controleAb45.adicionaComponente(txtLocal, "ab45localarqret");
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa10ctac, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");

		// btnMostrarActionPerformed and the layout parsers look up columns by these names, such as
		// "Da02", "Ab49", "Recebido" and "Nosso Número", so renaming a column breaks those
		// lookups.
		sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento"));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número"));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série"));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela"));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(40));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto"));
		sprDa02s.adicionaColuna(new ColunaInteger().setNome("Movimento"));
		sprDa02s.adicionaColuna(new ColunaInteger().setNome("Remessa"));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Data"));
		sprDa02s.adicionaColuna(new ColunaString(35).setNome("Ocorrência"));
		sprDa02s.adicionaColuna(new ColunaString(35).setNome("Motivo"));
		sprDa02s.adicionaColuna(new ColunaString(40).setNome("Código de Lançamento"));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Data Pgto"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Juros"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Multa"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Encargos"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Desconto"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Recebido"));
		sprDa02s.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número"));
		sprDa02s.adicionaColuna(new ColunaString(1).setNome("DV"));
		// The two object columns carry the Da02 and Ab49 of each row for later use. They are read
		// back by name when mapDa02s and mapMovimento are built.
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Da02"));
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Ab49"));
		sprDa02s.configuraSpread();
		// Both grids are read-only. Their rows are filled only by the import.
		sprDa02s.setHabilitado(false);

		sprInconsistencias.adicionaColuna(new ColunaString(200).setNome("Descrição"));
		sprInconsistencias.configuraSpread();
		sprInconsistencias.setHabilitado(false);

		txtDa20data.setExibeDefault(true);

		lblAviso.setForeground(new Color(8, 163, 128));

		super.setComponenteFocoInicial(nvgAb45Codigo);
		super.setFocusOrder(nvgAb45Codigo, txtLocal, btnMostrar, txtDa20nome, txtDa20data, nvgDa10ctac, btnOk);
	}

	@Override
	protected void windowLoad() {
		try {
			// The value is converted with intValue(), so any fraction in the COMPORHISTORICO
			// setting is dropped.
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
			dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCF");
		} catch (ValidacaoException e) {
			// ValidacaoException is rethrown unchanged, so a missing setting stops the screen from
			// loading.
			throw (e);
		}
	}

	/**
	 * Clears both grids and the received total, validates the bank and the file, and parses the
	 * file with the layout method that matches ab45layout. It then copies each grid row into
	 * mapDa02s and adds up "Recebido". Any exception goes to TelaErro with a fixed message.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Grids and total are cleared first, so an import that is rejected by validation
			// leaves the screen empty rather than showing the previous file.
			sprDa02s.apagarSpread();
			sprInconsistencias.apagarSpread();

			Decimal recebidos = new Decimal(0);
			txtRecebidos.setValor(recebidos);

			if (controleAb45.getObjeto() == null) {
				Mensagem.exibirMensagem("É necessário informar o banco.", TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}

			// Only null is rejected here. An empty path falls through to the isDirectory and
			// exists checks.
			if (txtLocal.getValorString() == null) {
				Mensagem.exibirMensagem("É necessário informar o local do arquivo.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}
			String caminho = txtLocal.getValorString();
			File arquivo3 = new File(caminho);
			// A directory passes the exists() check, so it has to be rejected first with its own
			// message.
			if (arquivo3.isDirectory()) {
				Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}
			if (!arquivo3.exists()) {
				Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}

			// começa a leitura
			File arquivo = new File(txtLocal.getValorString());
			TextFile txt = new TextFile(arquivo, TextFile.TipoArquivo.LEITURA);
			// The finally block closes the file whether parsing succeeds or throws.
			try {
				Ab45 ab45 = (Ab45) controleAb45.getObjeto();
				// A layout code with no case matches the default, which does nothing. The grid
				// stays empty and the success message is still shown.
				switch (ab45.getAb45layout()) {
					case 1:
						layout001(txt, ab45);
						break;
					case 2:
						layout002(txt, ab45);
						break;
					case 3:
						layout003(txt, ab45);
						break;
					case 10:
						layout010(txt, ab45);
						break;
					case 11:
						layout011(txt, ab45);
						break;
					case 12:
						layout012(txt, ab45);
						break;
					case 20:
						layout020(txt, ab45);
						break;
					case 30:
						layout030(txt, ab45);
						break;
					case 31:
						layout031(txt, ab45);
						break;
					case 40:
						layout040(txt, ab45);
						break;
					case 41:
						layout041(txt, ab45);
						break;
					case 42:
						layout042(txt, ab45);
						break;
					case 50:
						layout050(txt, ab45);
						break;
					case 60:
						layout060(txt, ab45);
						break;
					case 65:
						layout065(txt, ab45);
						break;
					case 70:
						layout070(txt, ab45);
						break;
					case 80:
						layout080(txt, ab45);
						break;
					case 90:
						layout090(txt, ab45);
						break;
					case 91:
						layout091(txt, ab45);
						break;
					case 100:
						layout100(txt, ab45);
						break;
					case 110:
						layout110(txt, ab45);
						break;

					case 120:
						layout120(txt, ab45);
						break;
					case 130:
						layout130(txt, ab45);
						break;
					case 131:
						layout131(txt, ab45);
						break;
					case 132:
						layout132(txt, ab45);
						break;
					case 140:
						layout140(txt, ab45);
						break;
					case 141:
						layout141(txt, ab45);
						break;
					case 150:
						layout150(txt, ab45);
						break;
					case 160:
						layout160(txt, ab45);
						break;
					case 170:
						layout170(txt, ab45);
						break;
					case 180:
						layout180(txt, ab45);
						break;
					case 190:
						layout190(txt, ab45);
						break;
					default:
						break;
				}
			} finally {
				txt.close();
			}

			if (sprDa02s.getRowCount() > 0) {
				for (int i = 0; i < sprDa02s.getRowCount(); i++) {
					// Rows are added in grid order, so row i of mapDa02s matches row i of
					// sprDa02s. mapDa02s is not cleared here, which means rows from an earlier
					// import in the same window would remain ahead of the new ones.
					mapDa02s.addRow();
					Da02 da02 = (Da02) sprDa02s.getValueAt(i, "Da02");
					mapDa02s.setValueAt(da02.getDa02id(), i, "da02id");
					mapDa02s.setValueAt((Ab49) sprDa02s.getValueAt(i, "Ab49"), i, "ab49");
					mapDa02s.setValueAt(sprDa02s.getValorString(i, "Ocorrência"), i, "ocorrencia");
					mapDa02s.setValueAt(sprDa02s.getValorDate(i, "Data Pgto"), i, "dataCredito");
					mapDa02s.setValueAt(sprDa02s.getValorLong(i, "Nosso Número"), i, "nossoNum");
					mapDa02s.setValueAt(sprDa02s.getValorString(i, "DV"), i, "dv");
					mapDa02s.setValueAt(sprDa02s.getValorInteger(i, "Movimento"), i, "movimento");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Recebido"), i, "vlrRecebido");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Juros"), i, "juros");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Multa"), i, "multa");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Encargos"), i, "encargos");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Desconto"), i, "desconto");

					Ab49 ab49 = (Ab49) sprDa02s.getValueAt(i, "Ab49");
					// An operation-4 Ab49 is queued for the movement even when nothing was
					// received. Any other row is queued only when "Recebido" is nonzero.
					if (ab49 != null &&
							(!sprDa02s.getValorDecimal(i, "Recebido").equals(0.0) || ab49.getAb49oper().intValue() == 4)) {
						mapMovimento.put(da02, i);
					}
					// Every row adds its received value to the total, including rows that were not
					// put in mapMovimento.
					recebidos = recebidos.sum(sprDa02s.getValorDecimal(i, "Recebido"));
				}
				// lblNumReg is updated only when at least one row was imported, so an empty result
				// keeps whatever text the label already had.
				lblNumReg.setText(sprDa02s.getRowCount() + " documentos importados.");
			}

			txtRecebidos.setValor(recebidos);

			for (int i = 0; i < sprInconsistencias.getRowCount(); i++) {
				// Every inconsistency is painted red, because the grid holds nothing else.
				sprInconsistencias.setCellColor(i, "Descrição", null, Color.RED);
			}
			Mensagem.exibirMensagem("Retorno exibido com sucesso.", TipoMensagem.INFORMATION);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir documento do retorno.");
		}
	}


}
