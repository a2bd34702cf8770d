/*
 * Imports a bank return file for the record chosen in the Banco field, lists each matched document
 * with the amounts and codes the file reports, and hands the result to SCF3301BO to update the
 * documents. Importar clears both tables and the shared state, checks the inputs, and dispatches
 * on getAb45layout() to one layout method. Each layout method reads the file line by line, finds
 * the document, logs every problem in sprInconsistencias, and appends a row to sprDa02s only when
 * all of its checks pass. btnMostrarActionPerformed then copies every table row into mapDa02s and
 * picks the rows that form mapMovimento; those maps and arquivoImportado are the state Ok relies
 * on. When mapMovimento has entries, Ok requires a movement name and date and finds or builds a
 * Da20 before executarAtualizacao confirms, runs the update on a MultitecSwingThread, and on
 * success may delete the imported file and close the window.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab45BO;
import sam.business.scf.SCF3301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab453DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.types.exception.NonUniqueObject;
import sam.util.StringUtils;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab452;
import sam.vo.cgs.Ab453;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;

/**
 * Dialog on TelaProcesso with a null layout; all import state lives in the fields below and is
 * reset at the start of every import.
 */
public class SCF3301 extends TelaProcesso {

	private Label label1;
	private TextFieldNavegacao nvgAb45Codigo;
	private Label lblAb45nome;
	private Label label10;
	private TextFieldArquivo txtLocal;
	private Button btnMostrar;
	private Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	/**
	 * Holds one row per accepted return record, filled by the layout methods;
	 * btnMostrarActionPerformed reads its cells back by column name, so the names set in
	 * initComponents are the keys for both writing and reading.
	 */
	private Spread sprDa02s;
	private Panel panel2;
	private ScrollPane scrollPane2;
	/**
	 * Receives one description row per problem found while reading; rows are only appended during
	 * an import, and whether any exist changes the confirmation text in executarAtualizacao.
	 */
	private Spread sprInconsistencias;
	private Panel panel1;
	private TextFieldData txtDa20data;
	private Label lblDa20data;
	private TextFieldString txtDa20nome;
	private Label lblDa20nome;
	private TextFieldNavegacao nvgDa10ctac;
	private Label labelDa201ctac;
	private Label lblDa10nome;
	/**
	 * Its checked state is read only after the update thread reports success.
	 */
	private CheckBox chkElimarArquivo;
	private Button btnOk;
	/**
	 * Its current object is the record chosen through the Banco field: Importar refuses to run
	 * without one, the layout methods use its id for the occurrence lookup, and
	 * selecionarDocumento stores it in new Da022 records.
	 */
	private ControleDeNavegacao controleAb45;
	/**
	 * Whatever object is chosen here, including none, is passed as it stands to
	 * atualizarDocumentos; this screen never requires it.
	 */
	private ControleDeNavegacao controleDa10;
	private Ab453DAO ab453Dao;
	private Da02DAO da02Dao;
	private Da022DAO da022Dao;
	private Da20DAO da20Dao;
	private Ab01DAO ab01Dao;
	private Ab45BO ab45bo;
	/**
	 * Set once in windowLoad and passed unchanged to atualizarDocumentos on every update.
	 */
	private int comporHistorico;
	/**
	 * Copy of the sprDa02s rows in the column order declared at import, with map row i matching
	 * table row i; null before an import finishes reading and reset to null as each import starts.
	 */
	private MultiMap mapDa02s;
	/**
	 * Maps each Da02 whose row qualifies for the financial movement to its table row index;
	 * whether it has entries decides if Ok asks for a movement name and date.
	 */
	private Map<Da02, Integer> mapMovimento;
	/**
	 * The file read by the last import, assigned only after the layout method returns; Importar
	 * sets it to null first, so a rejected import leaves no file to delete.
	 */
	private File arquivoImportado;

	/**
	 * Components are built before the bounds are set, so the 1024 by 768 size set last replaces
	 * the size that pack() chose inside initComponents.
	 */
	public SCF3301(Frame frame) {
		super(frame);
		setTitle("SCF3301 - Retorno de Pagamento");
		initComponents();
		setBounds(100, 100, 1024, 768);
	}

	/**
	 * Creates every component, places each at fixed coordinates, sizes the panels from their
	 * children, then obtains the DAOs and the business object, binds the navigation fields and
	 * declares the table columns. The handlers use the DAO and control fields, and all of them are
	 * assigned here before the window can be shown and a button pressed.
	 */
	protected void initComponents() {

		label1 = new Label();
		nvgAb45Codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label10 = new Label();
		txtLocal = new TextFieldArquivo();
		btnMostrar = new Button();
		pnlDocumentos = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprInconsistencias = new Spread();
		panel1 = new Panel();
		txtDa20data = new TextFieldData();
		lblDa20data = new Label();
		txtDa20nome = new TextFieldString();
		lblDa20nome = new Label();
		nvgDa10ctac = new TextFieldNavegacao();
		labelDa201ctac = new Label();
		lblDa10nome = new Label();
		chkElimarArquivo = new CheckBox();
		btnOk = new Button();

		Container contentPane = getContentPane();
		// With a null layout every child needs its own setBounds, and nothing moves or resizes
		// when the window size changes.
		contentPane.setLayout(null);

		label1.setText("Banco");
		contentPane.add(label1);
		label1.setBounds(4, 11, 29, 14);

		nvgAb45Codigo.setMaxLength(4);
		contentPane.add(nvgAb45Codigo);
		nvgAb45Codigo.setBounds(39, 5, 58, 20);

		lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb45nome);
		lblAb45nome.setBounds(99, 5, 250, 20);

		label10.setText("Local do arquivo");
		contentPane.add(label10);
		label10.setBounds(406, 12, 81, 13);
		contentPane.add(txtLocal);
		txtLocal.setBounds(489, 4, 417, 21);

		btnMostrar.setText("Importar");
		btnMostrar.setMnemonic('I');
		// Each button delegates to a private method that catches its own exceptions, so no error
		// reaches the event thread from these listeners.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(913, 2, 95, 25);

		{
			pnlDocumentos.setBorder(new TitledBorder(null, "Documentos do Retorno", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			pnlDocumentos.setLayout(null);

			{
				// Columns keep their own widths inside the scroll pane instead of being squeezed
				// to fit, which matters for the 21 columns declared below.
				sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane1.setViewportView(sprDa02s);
		}
		pnlDocumentos.add(scrollPane1);
		scrollPane1.setBounds(6, 15, 996, 495);

		{
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; scrollPane1 at x 6 with width 996 gives 1002 before the inset is
			// added, and at y 15 with height 495 gives 510.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDocumentos.getComponentCount(); i++) {
				Rectangle bounds = pnlDocumentos.getComponent(i).getBounds();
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
		pnlDocumentos.setBounds(2, 29, 1007, 516);

		{
			panel2.setBorder(new TitledBorder(null, "Inconsist\u00eancias", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel2.setLayout(null);

			{
				sprInconsistencias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane2.setViewportView(sprInconsistencias);
		}
		panel2.add(scrollPane2);
		scrollPane2.setBounds(5, 14, 670, 106);

		{
			// Same extent rule for the inconsistencies panel: scrollPane2 at x 5 with width 670
			// gives 675, and at y 14 with height 106 gives 120, before the insets.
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
		contentPane.add(panel2);
		panel2.setBounds(2, 544, 682, 125);

		{
			panel1.setBorder(new TitledBorder(null, "Movimento Financeiro", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel1.setLayout(null);
			panel1.add(txtDa20data);
			txtDa20data.setBounds(99, 30, 99, 21);

			lblDa20data.setText("Data");
			panel1.add(lblDa20data);
			lblDa20data.setBounds(99, 15, 28, 14);

			// Movement names are limited to ten characters, matching what btnOkActionPerformed
			// later looks up by unique key.
			txtDa20nome.setMaxLength(10);
			txtDa20nome.setPattern('U');
			panel1.add(txtDa20nome);
			txtDa20nome.setBounds(9, 30, 78, 21);

			lblDa20nome.setText("Nome");
			panel1.add(lblDa20nome);
			lblDa20nome.setBounds(9, 15, 29, 14);

			nvgDa10ctac.setMaxLength(4);
			panel1.add(nvgDa10ctac);
			nvgDa10ctac.setBounds(9, 68, 57, 20);

			labelDa201ctac.setText("Conta Corrente");
			panel1.add(labelDa201ctac);
			labelDa201ctac.setBounds(9, 53, 78, 14);

			lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10nome);
			lblDa10nome.setBounds(69, 68, 248, 20);

			{
				// Same extent rule for the movement panel; lblDa10nome at x 69 with width 248 sets
				// the width at 317 before the inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(684, 544, 325, 95);

		chkElimarArquivo.setText("Eliminar o arquivo");
		contentPane.add(chkElimarArquivo);
		chkElimarArquivo.setBounds(687, 650, 130, 18);

		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(907, 641, 100, 27);

		{
			// The content pane uses the same rule, and pack() below sizes the window from this
			// preferred size before the constructor overrides it with fixed bounds.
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
		setLocationRelativeTo(getOwner());

		// All DAOs come from the shared RootDAO factory and the business object from
		// ProcessoMultitec, once per screen instance.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab453Dao = RootDAO.factory.getAb453DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da022Dao = RootDAO.factory.getDa022DAO();
		da20Dao = RootDAO.factory.getDa20DAO();
		ab45bo = ProcessoMultitec.factory.getAb45BO();
		// Binds the code, name and file path fields to the ab45codigo, ab45nome and
		// ab45localarqret properties of the chosen record.
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(nvgAb45Codigo, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");
		controleAb45.adicionaComponente(txtLocal, "ab45localarqret");

		// Binds the account code field and its name label to da10codigo and da10nome.
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa10ctac, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");

		// Column names are the keys used by every setValueAt and getValor call in this class;
		// renaming one here breaks each lookup by that name.
		sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento"));
		// Número accepts integers from 0 to 999999999.
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número"));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série"));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela"));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(40));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor"));
		sprDa02s.adicionaColuna(new ColunaInteger().setNome("Movimento"));
		sprDa02s.adicionaColuna(new ColunaInteger().setNome("Remessa"));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Data"));
		sprDa02s.adicionaColuna(new ColunaString(40).setNome("Ocorrência"));
		sprDa02s.adicionaColuna(new ColunaString(40).setNome("Código de Lançamento"));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Data Crédito"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Recebido"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Juros"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Multa"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Encargos"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Desconto"));
		sprDa02s.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número"));
		// The last two columns carry the Da02 and Ab49 objects of each row, so
		// btnMostrarActionPerformed can read them back without another query.
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Da02"));
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Ab49"));
		sprDa02s.configuraSpread();
		// Both tables are disabled; their rows come only from the import code.
		sprDa02s.setHabilitado(false);

		sprInconsistencias.adicionaColuna(new ColunaString(200).setNome("Descrição"));
		sprInconsistencias.configuraSpread();
		sprInconsistencias.setHabilitado(false);

		// The date field shows its default value, so Ok finds a date unless the user clears it.
		txtDa20data.setExibeDefault(true);
		// Focus starts on the bank code and tabs through path, Importar, movement name, date,
		// account and Ok in that order.
		super.setComponenteFocoInicial(nvgAb45Codigo);
		super.setFocusOrder(nvgAb45Codigo, txtLocal, btnMostrar, txtDa20nome, txtDa20data, nvgDa10ctac,
				btnOk);
	}

	/**
	 * Reads COMPORHISTORICO under SGC once when the window loads and keeps it as an int; the catch
	 * passes ValidacaoException on unchanged to the caller.
	 */
	@Override
	protected void windowLoad() {
		try {
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
		} catch (ValidacaoException e) {
			throw e;
		}
	}

	/**
	 * Runs one complete import: reset, input checks, reading through the layout method picked by
	 * getAb45layout(), then rebuilding mapDa02s and mapMovimento from whatever rows sprDa02s holds
	 * when reading ends.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Reset comes before validation, so an import rejected for a missing bank or path
			// still leaves Ok with null maps, empty tables and no file to delete.
			sprDa02s.apagarSpread();
			sprInconsistencias.apagarSpread();
			mapDa02s = null;
			mapMovimento = null;
			arquivoImportado = null;

			// Nothing is read until a record is chosen in the Banco field; focus goes back to its
			// code.
			if (controleAb45.getObjeto() == null) {
				Mensagem.exibirMensagem("É necessário informar o banco.", TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}

			// A null path stops the import before any File is built.
			if (txtLocal.getValorString() == null) {
				Mensagem.exibirMensagem("É necessário informar o local do arquivo.",
						TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}

			String valorString = txtLocal.getValorString();
			File arquivoLocal = new File(valorString);

			// A directory and a path that does not exist are rejected separately, each with its
			// own message and focus back on the path field.
			if (arquivoLocal.isDirectory()) {
				Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}

			if (arquivoLocal.exists() == false) {
				Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}

			// Builds the File again from the field and opens it for reading; the finally block
			// closes it whether or not the layout method throws.
			File arquivoRetorno = new File(txtLocal.getValorString());

			TextFile textFile = new TextFile(arquivoRetorno, TextFile.TipoArquivo.LEITURA);
			Ab45 ab45 = (Ab45) controleAb45.getObjeto();
			try {
				// Only layouts 5, 6, 15, 35, 95, 125 and 135 are read; any other value reads
				// nothing, leaves both tables empty, and the method still ends with the success
				// message.
				switch (ab45.getAb45layout()) {
				case 5:
					layout005(textFile, ab45);
					break;
				case 6:
					layout006(textFile, ab45);
					break;
				case 15:
					layout015(textFile, ab45);
					break;
				case 35:
					layout035(textFile, ab45);
					break;
				case 95:
					layout095(textFile, ab45);
					break;
				case 125:
					layout125(textFile, ab45);
					break;
				case 135:
					layout135(textFile, ab45);
					break;
				}
			} finally {
				textFile.close();
			}

			// The column order here is the order atualizarDocumentos receives, and each name must
			// match a setValueAt key in the loop below.
			mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, movimento, vlrRecebido, juros, multa, encargos, desconto");

			mapMovimento = new HashMap<Da02, Integer>();
			// Assigned only after reading, so an exception thrown before this point, such as one
			// from opening the file, leaves nothing marked for deletion.
			arquivoImportado = arquivoRetorno;

			// Layout methods report their own failures through TelaErro and return normally, so
			// rows added before a failure are still copied here.
			if (sprDa02s.getRowCount() > 0) {

				for (int linha = 0; linha < sprDa02s.getRowCount(); linha++) {

					// addRow followed by setValueAt with the same index keeps map row i aligned
					// with table row i.
					mapDa02s.addRow();

					// Every table row holds a non-null Da02, because the layout methods add rows
					// only for documents they found.
					Da02 da02 = (Da02) sprDa02s.getValueAt(linha, "Da02");
					mapDa02s.setValueAt(da02.getDa02id(), linha, "da02id");
					mapDa02s.setValueAt((Ab49) sprDa02s.getValueAt(linha, "Ab49"), linha, "ab49");
					mapDa02s.setValueAt(sprDa02s.getValorString(linha, "Ocorrência"), linha, "ocorrencia");
					mapDa02s.setValueAt(sprDa02s.getValorDate(linha, "Data Crédito"), linha, "dataCredito");
					// Nosso Número is read back as a string whatever type the layout method stored
					// in that cell.
					mapDa02s.setValueAt(sprDa02s.getValorString(linha, "Nosso Número"), linha, "nossoNum");
					mapDa02s.setValueAt(sprDa02s.getValorInteger(linha, "Movimento"), linha, "movimento");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(linha, "Recebido"), linha, "vlrRecebido");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(linha, "Juros"), linha, "juros");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(linha, "Multa"), linha, "multa");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(linha, "Encargos"), linha, "encargos");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(linha, "Desconto"), linha, "desconto");

					// A row joins mapMovimento when Recebido is not 0.0, or when it is 0.0 and its
					// Ab49 has getAb49oper() equal to 5; rows without an Ab49 never join. A row
					// with Recebido 150.00 and any Ab49 joins, while one with 0.00 and oper 3 does
					// not.
					Ab49 ab49 = (Ab49) sprDa02s.getValueAt(linha, "Ab49");
					if (ab49 != null) {
						Decimal vlrRecebido = sprDa02s.getValorDecimal(linha, "Recebido");
						if (!vlrRecebido.equals(0.0) || (vlrRecebido.equals(0.0) && ab49.getAb49oper() == 5)) {
							mapMovimento.put(da02, linha);
						}
					}
				}
			}

			// Shown after every read that did not throw out of this method, even when no row was
			// added.
			Mensagem.exibirMensagem("Retorno exibido com sucesso.", TipoMensagem.INFORMATION);
		} catch (Exception ex) {
			// Any exception here, including a failure opening the file, is shown on the error
			// screen and the maps stay as they were last set.
			TelaErro.trataErro(ex, "Erro ao exibir documento do retorno.");
		}
	}

	/**
	 * Checks and resolves the financial movement before the update. Only when mapMovimento has
	 * entries are a name and a date required and a Da20 looked up or built; otherwise da20 stays
	 * null, and with no import at all the null maps also go on to executarAtualizacao as they are.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			Da20 da20 = null;

			if (mapMovimento != null && mapMovimento.size() > 0) {
				// Name is checked before date, so an empty name is reported first even when both
				// are missing.
				if (txtDa20nome.getValorString() == null) {
					Mensagem.exibirMensagem("É necessário informar o nome do movimento financeiro.", TipoMensagem.WARNING);
					txtDa20nome.requestFocus();
					return;
				}
	
				if (txtDa20data.getValorDate() == null) {
					Mensagem.exibirMensagem("É necessário informar a data do movimento financeiro.", TipoMensagem.WARNING);
					txtDa20data.requestFocus();
					return;
				}
	
				// Looks up an existing movement by its name, which is used as the unique key.
				da20 = da20Dao.findByUniqueKey(txtDa20nome.getValorString());
	
				if (da20 == null) {
					// A new movement is built in memory from the centralizing company, the typed
					// name and date, the logged user, a programming stamp and the user's default
					// level; this method does not save it.
					da20 = new Da20();
	
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
					// The stamp is the current date as eight digits in ddMMyyyy order, a
					// semicolon, then getAa30user() of the logged user; a user value of abc gives
					// the eight digits followed by ;abc.
					String dataProgramacao = sdf.format(new Date()) + ";" + getVariaveisDoSistema().getUsuarioLogado().getAa30user();
					da20.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da20.getNomeEmpCentralizadora()),
							txtDa20nome.getValorString(), txtDa20data.getValorDate(), getVariaveisDoSistema().getUsuarioLogado(),
							dataProgramacao, getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
				} else {
					// An existing movement the logged user cannot access stops here; an accessible
					// one is reused only after the question below.
					if (RootDAO.userPossuiAcessoAoRegistro(da20) == false) {
						Mensagem.exibirMensagem("Movimento já existe, porém o usuário logado não pode acessá-lo.",
								TipoMensagem.INFORMATION);
						txtDa20nome.requestFocus();
						return;
					} else {
						// Any answer other than NO_OPTION continues with reuse of the existing
						// movement.
						if (Mensagem.exibirMensagem("Movimento já existe. Deseja reutilizá-lo ?",
								TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
							txtDa20nome.requestFocus();
							return;
						}
					}
				}
			}

			// Reached with a null da20 whenever no row qualified for the movement.
			executarAtualizacao(da20);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao verificar dados para atualização.");
		}
	}

	/**
	 * Confirms, then runs atualizarDocumentos on a MultitecSwingThread with the import maps, the
	 * movement, the chosen Da10 and comporHistorico. Deleting the file and closing the window
	 * happen only when iniciaExecucao returns true.
	 */
	private void executarAtualizacao(final Da20 da20) {
		try {
			// The question gains a warning line when the inconsistencies table has any row; only
			// NO_OPTION aborts, leaving all state in place for another attempt.
			if (Mensagem.exibirMensagem(sprInconsistencias.getRowCount() > 0 ?
					"Existem inconsistências no retorno.\n Confirma a atualização dos documentos do retorno?" :
						"Confirma a atualização dos documentos do retorno?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The business object receives this thread's getControleThread() before the call, and
			// execucao returns true only when atualizarDocumentos returns without throwing.
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF3301BO scf3301bo = ProcessoMultitec.factory.getSCF3301BO();
					scf3301bo.setControleThread(getControleThread());
					// The maps, da20, the Da10 choice and comporHistorico are read when the thread
					// runs; mapDa02s and mapMovimento are taken from the fields as they are at
					// that moment.
					scf3301bo.atualizarDocumentos(mapDa02s, mapMovimento, da20, (Da10) controleDa10.getObjeto(), comporHistorico);
					return true;
				}
			}.iniciaExecucao()) {
				// Reached only for a run that returned true; a false result skips the message, the
				// deletion and dispose.
				Mensagem.exibirMensagem("Atualização realizada com sucesso.");

				if (chkElimarArquivo.isSelected() && arquivoImportado != null) {
					// The file deleted is the one read by the last import, whatever the field
					// holds now.
					arquivoImportado.delete();
				}

				// The window closes only after a successful run; on any exception it stays open
				// with the imported data and tables intact.
				dispose();
			}
		} catch (ValidacaoException ex) {
			// Validation failures raised during the update become a warning message, while other
			// exceptions go to the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atualizar dados do retorno nos documentos.");
		}
	}

	/**
	 * Reads fixed-width records whose span 0-1 is 1: the key at 415-450, document number at
	 * 251-261 and series at 261-263, value at 204-219, occurrence code at 278-280, a second code
	 * at 135-138, credit date at 265-273, and Nosso Número at 138-150. For each record it finds
	 * the document, runs the checks and, when all pass, appends a row to sprDa02s.
	 */
	private void layout005(TextFile textFile, Ab45 ab45) {
		try {
			// linha is the index of the next sprDa02s row; it starts at 0 because btnMostrar
			// cleared the table, and grows only when a row is added.
			int linha = 0;

			// The date pattern here is yyyyMMdd; the other layout methods use ddMMyyyy.
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
			while (textFile.nextLine()) {
				if (textFile.getSubString(0, 1).equals("1")) {
					// The key holds either a document id and a movement number separated by a
					// semicolon, or no semicolon; indexOf with a negative start searches from the
					// beginning, so 1234;2 gives posicao 4.
					String textoPorcExib = textFile.getSubString(415, 450).trim();
					int posicao = textoPorcExib.indexOf(";", -1);

					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;

					// Without a semicolon the document is found by number and series from the
					// given spans; with one, by the id before it. A document that is not found has
					// already been logged by selecionarDocumento.
					Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 251, 261, 261, 263);
					// Movement is 0 when there is no semicolon, otherwise the integer after it, so
					// 1234;2 gives 2; non-numeric text after the semicolon throws and ends the
					// whole read through the catch below.
					Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

					// incluir starts true and any failed check clears it; the checks do not stop
					// at the first failure, so one document can log several inconsistency rows.
					boolean incluir = true;

					if (da02 == null) {
						incluir = false;
					} else {
						// A document with getDa02quita() above zero is logged and excluded.
						if (da02.getDa02quita() > 0) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
									da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
							incluir = false;
						}

						// A Da022 must exist for this document and movement; without one the
						// record is logged as present in the return but never sent.
						da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
						if (da022 == null) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
									", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
									1, "Descrição");
							incluir = false;
						}

						// The value check is skipped when the document value is exactly 0.01;
						// otherwise it must equal the file amount divided by 100, so
						// 000000000015000 gives 150.00 and a document of 149.90 would be logged.
						if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
							if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(204, 219)).divide(100)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
										da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
										sprInconsistencias.getRowCount() - 1, "Descrição");
								incluir = false;
							}
						}

						// Occurrence and return combination are looked up even for excluded
						// documents; their results are used only when the row is added.
						ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(278, 280));

						// This layout passes the span 135-138 as the third argument; the other
						// layout methods pass null there.
						Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(278, 280), textFile.getSubString(135,
								138), da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());

						// No matching combination leaves ab49 null, which later keeps the row out
						// of mapMovimento.
						ab49 = (ab452 == null ? null : ab452.getAb49());
					}

					if (incluir) {
						sprDa02s.addRow();

						// Documento shows the Ab15 code and name joined by a hyphen.
						sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
						sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
						sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02s.setValueAt(movimento, linha, "Movimento");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
						// Ocorrência shows the code alone when there is no description, otherwise
						// code and description joined by a hyphen: code AB with description Text
						// gives AB-Text.
						sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() :
								ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
						sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
						// A credit date that does not parse as yyyyMMdd throws ParseException,
						// which ends the read through the catch below.
						sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(265, 273)), linha, "Data Crédito");
						// Amounts carry two implied decimals: 000000000012345 becomes 123.45.
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(204, 219)).divide(100), linha, "Recebido");
						sprDa02s.setValueAt(new Decimal(0).divide(100), linha, "Juros");
						// Like Recebido and Desconto, Multa is divided by 100 for its implied
						// two decimals.
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(234, 249)).divide(100), linha, "Multa");
						// Encargos is always 0 for this layout.
						sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
						// Desconto is stored negated: a span of 000000000000500 becomes 5.00 and
						// is shown as -5.00.
						Decimal desconto = new Decimal(textFile.getSubString(219, 234)).divide(100);
						sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
						// A blank Nosso Número span is replaced by 0; otherwise the span text is
						// stored untrimmed.
						sprDa02s.setValueAt(textFile.getSubString(138, 150).trim().length() > 0 ? textFile.getSubString(138, 150) : 0, linha, "Nosso Número");
						sprDa02s.setValueAt(da02, linha, "Da02");
						sprDa02s.setValueAt(ab49, linha, "Ab49");

						linha++;
					}
				}
			}
		} catch (Exception ex) {
			// Any exception, including parse errors, is reported here and the method returns
			// normally, so btnMostrar goes on with the rows already added.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads two record kinds: span 7-8 equal to 3 with span 13-14 equal to J, and 3 with A. J
	 * records use the key at 182-202, number at 191-197 and series at 197-201; A records use the
	 * key at 73-93 and pass zero-width spans for number and series. Both kinds share one linha
	 * counter, so rows appear in file order.
	 */
	private void layout006(TextFile textFile, Ab45 ab45) {
		try {
			int linha = 0;

			SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");
			while (textFile.nextLine()) {
				// Records that are not 3 and J fall through to the A check in the else branch; any
				// other record is skipped.
				if (textFile.getSubString(7, 8).equals("3") && textFile.getSubString(13, 14).equals("J")) {

					String textoPorcExib = textFile.getSubString(182, 202).trim();
					int posicao = textoPorcExib.indexOf(";", -1);

					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;

					// J records pass spans 191-197 for number and 197-201 for series to
					// selecionarDocumento.
					Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 191, 197, 197, 201);
					Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

					boolean incluir = true;

					if (da02 == null) {
						incluir = false;
					} else {
						if (da02.getDa02quita() > 0) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " +
									da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
									da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
							incluir = false;
						}

						da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
						if (da022 == null) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
									", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
									1, "Descrição");
							incluir = false;
						}

						if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
							// J records compare the document value with the span 99-114 divided by
							// 100.
							if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(99, 114)).divide(100)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " +
										da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
										da02.getDa02parcela() + " é diferente do valor recebido.",
										sprInconsistencias.getRowCount() - 1, "Descrição");
								incluir = false;
							}
						}

						// The occurrence code is the span 230-232 for both record kinds in this
						// layout.
						ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
						Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
						ab49 = (ab452 == null ? null : ab452.getAb49());
					}

					if (incluir) {
						sprDa02s.addRow();

						sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
						sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
						sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02s.setValueAt(movimento, linha, "Movimento");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
						sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
						sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
						// J records take the credit date from 144-152, Recebido from 152-167,
						// Multa from 129-144 and Desconto from 114-129.
						sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(144, 152)), linha, "Data Crédito");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(152, 167)).divide(100), linha, "Recebido");
						sprDa02s.setValueAt(new Decimal(0).divide(100), linha, "Juros");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(129, 144)).divide(100), linha, "Multa");
						sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
						Decimal desconto = new Decimal(textFile.getSubString(114, 129)).divide(100);
						sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

						// Nosso Número is passed through StringUtils.filtrarNumeros and parsed as
						// a Long, with a blank span replaced by 0; anything left that is not a
						// valid long throws and ends the read.
						Long nossoNumero = Long.parseLong(StringUtils.filtrarNumeros(textFile.getSubString(202, 222).trim().length() > 0 ? textFile.getSubString(202, 222) : "0"));
						sprDa02s.setValueAt(nossoNumero, linha, "Nosso Número");
						sprDa02s.setValueAt(da02, linha, "Da02");
						sprDa02s.setValueAt(ab49, linha, "Ab49");

						linha++;
					}
				} else {
					if (textFile.getSubString(7, 8).equals("3") && textFile.getSubString(13, 14).equals("A")) {

						// A records read the key from a different span, 73-93, and pass 0 for all
						// four bounds to selecionarDocumento.
						String textoPorcExib = textFile.getSubString(73, 93).trim();
						int posicao = textoPorcExib.indexOf(";", -1);

						Ab453 ab453 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 0, 0, 0, 0);
						Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

						boolean incluir = true;

						if (da02 == null) {
							incluir = false;
						} else {
							if (da02.getDa02quita() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " +
										da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
										da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
										"Descrição");
								incluir = false;
							}

							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
										", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
										1, "Descrição");
								incluir = false;
							}

							if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
								// A records compare the document value with the span 119-134
								// divided by 100.
								if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(119, 134)).divide(100)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
											da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
											sprInconsistencias.getRowCount() - 1, "Descrição");
									incluir = false;
								}
							}

							ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
							Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
							ab49 = (ab452 == null ? null : ab452.getAb49());
						}

						if (incluir) {
							sprDa02s.addRow();

							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
							sprDa02s.setValueAt(movimento, linha, "Movimento");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
							sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
							sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
							// The field here spans 8 characters, as sdf2 expects.
							sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(154, 162)), linha, "Data Crédito");
							// Recebido comes from 162-177, and Multa or Desconto is derived from
							// it below instead of read from the file.
							Decimal vlrRecebido = new Decimal(textFile.getSubString(162, 177)).divide(100);
							sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");

							// Diferença positiva vai para multa; negativa, para desconto
							Decimal diferenca = vlrRecebido.subtract(da02.getDa02valor());
							// With a document of 100.00, receiving 102.50 puts 2.50 in Multa;
							// receiving 97.00 gives -3.00, negated to 3.00 in Desconto; an exact
							// match sets neither cell.
							if (!diferenca.equals(0.0)) {
								if (diferenca.compareTo(new Decimal(0)) > 0) {
									sprDa02s.setValueAt(diferenca, linha, "Multa");
								} else {
									sprDa02s.setValueAt(diferenca.negative(), linha, "Desconto");
								}
							}

							// Nosso Número for A records comes from 134-154, filtered and parsed
							// the same way as for J records.
							Long nossoNumero = Long.parseLong(StringUtils.filtrarNumeros(textFile.getSubString(134, 154).trim().length() > 0 ? textFile.getSubString(134, 154) : "0"));
							sprDa02s.setValueAt(nossoNumero, linha, "Nosso Número");
							sprDa02s.setValueAt(da02, linha, "Da02");
							sprDa02s.setValueAt(ab49, linha, "Ab49");

							linha++;
						}
					}
				}
			}
		} catch (Exception ex) {
			// Errors end the read here and are reported, leaving earlier rows of both kinds in the
			// table.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads only records with span 7-8 equal to 3 and span 13-14 equal to J, using the same spans
	 * and checks as the J records of layout006, except that Nosso Número is stored as the raw span
	 * 202-222, or 0 when blank.
	 */
	private void layout015(TextFile textFile, Ab45 ab45) {
		try {
			int linha = 0;

			SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");
			while (textFile.nextLine()) {
				if (textFile.getSubString(7, 8).equals("3") && textFile.getSubString(13, 14).equals("J")) {

					String textoPorcExib = textFile.getSubString(182, 202).trim();
					int posicao = textoPorcExib.indexOf(";", -1);

					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;

					Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 191, 197, 197, 201);
					// Movement is 0 without a semicolon, otherwise the integer after it.
					Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

					boolean incluir = true;

					if (da02 == null) {
						incluir = false;
					} else {
						if (da02.getDa02quita() > 0) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " +
									da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
									da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
							incluir = false;
						}

						da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
						if (da022 == null) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
									", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
									1, "Descrição");
							incluir = false;
						}

						if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
							// The value check compares against 99-114 divided by 100, skipped for
							// documents of exactly 0.01.
							if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(99, 114)).divide(100)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " +
										da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
										da02.getDa02parcela() + " é diferente do valor recebido.",
										sprInconsistencias.getRowCount() - 1, "Descrição");
								incluir = false;
							}
						}

						ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
						Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
						ab49 = (ab452 == null ? null : ab452.getAb49());
					}

					if (incluir) {
						sprDa02s.addRow();

						sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
						sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
						sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02s.setValueAt(movimento, linha, "Movimento");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
						sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
						sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
						// Credit date from 144-152 in ddMMyyyy; Recebido, Multa and Desconto from
						// 152-167, 129-144 and 114-129, each divided by 100.
						sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(144, 152)), linha, "Data Crédito");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(152, 167)).divide(100), linha, "Recebido");
						sprDa02s.setValueAt(new Decimal(0).divide(100), linha, "Juros");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(129, 144)).divide(100), linha, "Multa");
						sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
						Decimal desconto = new Decimal(textFile.getSubString(114, 129)).divide(100);
						sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
						// The raw span is stored without trimming or digit filtering, unlike
						// layout006.
						sprDa02s.setValueAt(textFile.getSubString(202, 222).trim().length() > 0 ? textFile.getSubString(202, 222) : 0, linha, "Nosso Número");
						sprDa02s.setValueAt(da02, linha, "Da02");
						sprDa02s.setValueAt(ab49, linha, "Ab49");

						linha++;
					}
				}
			}
		} catch (Exception ex) {
			// Reported errors end the read but keep the rows already added.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads every record with span 7-8 equal to 3 and branches on span 13-14: J, A or O; any other
	 * letter is skipped. J records match layout015 except Nosso Número at 215-230, while A and O
	 * records take no Multa or Desconto from the file and set Juros, Multa, Encargos and Desconto
	 * to 0.
	 */
	private void layout035(TextFile textFile, Ab45 ab45) {
		try {
			int linha = 0;

			SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");
			while (textFile.nextLine()) {
				if (textFile.getSubString(7, 8).equals("3")) {

					// Declared per record before the branches, so ab453, ab49 and da022 start null
					// for every record.
					String textoPorcExib;
					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;
					
					int posicao;

					if (textFile.getSubString(13, 14).equals("J")) {
						textoPorcExib = textFile.getSubString(182, 202).trim();
						posicao = textoPorcExib.indexOf(";", -1);

						boolean incluir = true;
						// J records pass number 191-197 and series 197-201; A and O records below
						// pass zero-width spans.
						Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 191, 197, 197, 201);
						Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

						if (da02 == null) {
							incluir = false;
						} else {
							if (da02.getDa02quita() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " +
										da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
										da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
										"Descrição");
								incluir = false;
							}

							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
										", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
										1, "Descrição");
								incluir = false;
							}

							if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
								if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(99, 114)).divide(100)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento número: " +
											da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
											da02.getDa02parcela() + " é diferente do valor recebido.",
											sprInconsistencias.getRowCount() - 1, "Descrição");
									incluir = false;
								}
							}

							ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
							Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
							ab49 = (ab452 == null ? null : ab452.getAb49());
						}

						if (incluir) {
							sprDa02s.addRow();

							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
							sprDa02s.setValueAt(movimento, linha, "Movimento");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
							sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
							sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
							sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(144, 152)), linha, "Data Crédito");
							sprDa02s.setValueAt(new Decimal(textFile.getSubString(152, 167)).divide(100), linha, "Recebido");
							// Juros is a plain 0 here rather than 0 divided by 100; both give
							// zero.
							sprDa02s.setValueAt(new Decimal(0), linha, "Juros");
							sprDa02s.setValueAt(new Decimal(textFile.getSubString(129, 144)).divide(100), linha, "Multa");
							sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
							Decimal desconto = new Decimal(textFile.getSubString(114, 129)).divide(100);
							sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
							// J records in this layout take Nosso Número from 215-230.
							sprDa02s.setValueAt(textFile.getSubString(215, 230).trim().length() > 0 ? textFile.getSubString(215, 230) : 0, linha, "Nosso Número");
							sprDa02s.setValueAt(da02, linha, "Da02");
							sprDa02s.setValueAt(ab49, linha, "Ab49");

							linha++;
						}
					} else {
						if (textFile.getSubString(13, 14).equals("A")) {
							// A records read the key from 73-93.
							textoPorcExib = textFile.getSubString(73, 93).trim();
							posicao = textoPorcExib.indexOf(";", -1);

							boolean incluir = true;
							Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 0, 0, 0, 0);
							Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

							if (da02 == null) {
								incluir = false;
							} else {
								if (da02.getDa02quita() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " +
											da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
											da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									incluir = false;
								}

								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
											", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
											1, "Descrição");
									incluir = false;
								}

								if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
									// A records compare the document value with 162-177, the same
									// span later stored as Recebido.
									if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(162, 177)).divide(100)) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
												da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
												sprInconsistencias.getRowCount() - 1, "Descrição");
										incluir = false;
									}
								}

								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());
							}

							if (incluir) {
								sprDa02s.addRow();

								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
								sprDa02s.setValueAt(movimento, linha, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
								// A records take the credit date from 154-162 and Recebido from
								// 162-177.
								sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(154, 162)), linha, "Data Crédito");
								sprDa02s.setValueAt(new Decimal(textFile.getSubString(162, 177)).divide(100), linha, "Recebido");
								sprDa02s.setValueAt(new Decimal(0), linha, "Juros");
								sprDa02s.setValueAt(new Decimal(0), linha, "Multa");
								sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
								sprDa02s.setValueAt(new Decimal(0), linha, "Desconto");
								// Nosso Número for A records comes from 134-149, or 0 when blank.
								sprDa02s.setValueAt(textFile.getSubString(134, 149).trim().length() > 0 ? textFile.getSubString(134, 149) : 0, linha, "Nosso Número");
								sprDa02s.setValueAt(da02, linha, "Da02");
								sprDa02s.setValueAt(ab49, linha, "Ab49");

								linha++;
							}
						} else {
							if (textFile.getSubString(13, 14).equals("O")) {
								// O records read the key from 174-194.
								textoPorcExib = textFile.getSubString(174, 194).trim();
								posicao = textoPorcExib.indexOf(";", -1);

								boolean incluir = true;
								Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 0, 0, 0, 0);
								Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

								if (da02 == null) {
									incluir = false;
								} else {
									if (da02.getDa02quita() > 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("Documento número: " +
												da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
												da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
												"Descrição");
										incluir = false;
									}

									da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
									if (da022 == null) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
												", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
												1, "Descrição");
										incluir = false;
									}

									if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
										// O records compare the document value with the span
										// 144-159 divided by 100.
										if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(144, 159)).divide(100)) != 0) {
											sprInconsistencias.addRow();
											sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
													da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
											incluir = false;
										}
									}

									ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
									Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
									ab49 = (ab452 == null ? null : ab452.getAb49());
								}

								if (incluir) {
									sprDa02s.addRow();

									sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" +
											da02.getAb15().getAb15nome(), linha, "Documento");
									sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
									sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
									sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
									sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" +
											da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
									sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
									sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
									sprDa02s.setValueAt(movimento, linha, "Movimento");
									sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
									sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
									sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() :
											ab453.getAb453codigo() + "-" + ab453.getAb453descr()), linha, "Ocorrência");
									sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
									// O records take the credit date from 136-144.
									sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(136, 144)), linha, "Data Crédito");
									// Recebido for O records is the span 145-159 divided by 100.
									sprDa02s.setValueAt(new Decimal(textFile.getSubString(145, 159)).divide(100), linha, "Recebido");
									sprDa02s.setValueAt(new Decimal(0), linha, "Juros");
									sprDa02s.setValueAt(new Decimal(0), linha, "Multa");
									sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
									sprDa02s.setValueAt(new Decimal(0), linha, "Desconto");
									// O records take Nosso Número from 215-230, or 0 when blank.
									sprDa02s.setValueAt(textFile.getSubString(215, 230).trim().length() > 0 ? textFile.getSubString(215, 230) : 0, linha, "Nosso Número");
									sprDa02s.setValueAt(da02, linha, "Da02");
									sprDa02s.setValueAt(ab49, linha, "Ab49");

									linha++;
								}
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			// An error in any branch ends the read for all record kinds.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads only records with 3 and J, with the same spans and checks as layout015: key 182-202,
	 * number 191-197, series 197-201, value 99-114, occurrence 230-232, credit date 144-152,
	 * Recebido 152-167, Multa 129-144, Desconto 114-129 and Nosso Número 202-222.
	 */
	private void layout095(TextFile textFile, Ab45 ab45) {
		try {
			int linha = 0;

			SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");
			while (textFile.nextLine()) {
				if (textFile.getSubString(7, 8).equals("3") && textFile.getSubString(13, 14).equals("J")) {

					String textoPorcExib = textFile.getSubString(182, 202).trim();
					int posicao = textoPorcExib.indexOf(";", -1);

					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;

					Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 191, 197, 197, 201);
					// Movement is 0 without a semicolon, otherwise the integer after it.
					Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

					boolean incluir = true;

					if (da02 == null) {
						incluir = false;
					} else {
						if (da02.getDa02quita() > 0) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " +
									da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
									da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
							incluir = false;
						}

						da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
						if (da022 == null) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
									", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
									1, "Descrição");
							incluir = false;
						}

						if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
							// The value check compares against 99-114 divided by 100, skipped for
							// documents of exactly 0.01.
							if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(99, 114)).divide(100)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
										da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
										sprInconsistencias.getRowCount() - 1, "Descrição");
								incluir = false;
							}
						}

						ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
						Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
						ab49 = (ab452 == null ? null : ab452.getAb49());
					}

					if (incluir) {
						sprDa02s.addRow();

						sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" +
								da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" +
								da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
						sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
						sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02s.setValueAt(movimento, linha, "Movimento");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
						sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ?
								ab453.getAb453codigo() : ab453.getAb453codigo() +
								"-" + ab453.getAb453descr()), linha, "Ocorrência");
						sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" +
								ab49.getAb49descr(), linha, "Código de Lançamento");
						sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(144, 152)),
								linha, "Data Crédito");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(152, 167)).divide(100),
								linha, "Recebido");
						sprDa02s.setValueAt(new Decimal(0).divide(100), linha, "Juros");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(129, 144)).divide(100), linha, "Multa");
						sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
						Decimal desconto = new Decimal(textFile.getSubString(114, 129)).divide(100);
						sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

						// The raw span is stored when not blank, otherwise 0.
						sprDa02s.setValueAt(textFile.getSubString(202, 222).trim().length() > 0 ?
								textFile.getSubString(202, 222) : 0, linha, "Nosso Número");
						sprDa02s.setValueAt(da02, linha, "Da02");
						sprDa02s.setValueAt(ab49, linha, "Ab49");

						linha++;
					}
				}
			}
		} catch (Exception ex) {
			// Reported errors end the read but keep earlier rows.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads only records with 3 and J, passing zero-width number and series spans to
	 * selecionarDocumento, and uses 13-character amount spans: value 101-114, Recebido 154-167,
	 * Multa 131-144 and Desconto 116-129, with Nosso Número at 202-218.
	 */
	private void layout125(TextFile textFile, Ab45 ab45) {
		try {
			int linha = 0;

			SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");
			while (textFile.nextLine()) {
				if (textFile.getSubString(7, 8).equals("3") && textFile.getSubString(13, 14).equals("J")) {

					String textoPorcExib = textFile.getSubString(182, 202).trim();
					int posicao = textoPorcExib.indexOf(";", -1);

					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;

					// All four bounds are 0, so a key without a semicolon is searched with
					// zero-width number and series spans.
					Da02 da02 = selecionarDocumento(textFile, textoPorcExib, posicao, 0, 0, 0, 0);
					Integer movimento = (posicao == -1 ? 0 : Integer.parseInt(textoPorcExib.substring(posicao + 1, textoPorcExib.length())));

					boolean incluir = true;

					if (da02 == null) {
						incluir = false;
					} else {
						if (da02.getDa02quita() > 0) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " +
									da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
									da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
							incluir = false;
						}

						da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
						if (da022 == null) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
									", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
									1, "Descrição");
							incluir = false;
						}

						if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
							// A 13-character span such as 0000000012345 divided by 100 gives
							// 123.45 for the comparison.
							if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(101, 114)).divide(100)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
										da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
										sprInconsistencias.getRowCount() - 1, "Descrição");
								incluir = false;
							}
						}

						ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
						Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
						ab49 = (ab452 == null ? null : ab452.getAb49());
					}

					if (incluir) {
						sprDa02s.addRow();

						sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" +
								da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" +
								da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
						sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
						sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02s.setValueAt(movimento, linha, "Movimento");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
						sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ?
								ab453.getAb453codigo() : ab453.getAb453codigo() +
								"-" + ab453.getAb453descr()), linha, "Ocorrência");
						sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
						sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(144, 152)), linha, "Data Crédito");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(154, 167)).divide(100), linha, "Recebido");
						sprDa02s.setValueAt(new Decimal(0).divide(100), linha, "Juros");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(131, 144)).divide(100), linha, "Multa");
						sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
						// Desconto from 116-129 is divided by 100 and stored negated, as in the
						// other J layouts.
						Decimal desconto = new Decimal(textFile.getSubString(116, 129)).divide(100);
						sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
						sprDa02s.setValueAt(textFile.getSubString(202, 218).trim().length() > 0 ? textFile.getSubString(202, 218) : 0, linha, "Nosso Número");
						sprDa02s.setValueAt(da02, linha, "Da02");
						sprDa02s.setValueAt(ab49, linha, "Ab49");

						linha++;
					}
				}
			}
		} catch (Exception ex) {
			// Reported errors end the read but keep earlier rows.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads only records with 3 and J, finding the document by findByNumCEF with the integer in
	 * span 182-188 instead of through selecionarDocumento, and taking the movement from
	 * findMaxMovimentoByDocAndBanco for that document and the chosen bank. The other spans match
	 * layout095 except Nosso Número at 202-211.
	 */
	private void layout135(TextFile textFile, Ab45 ab45) {
		try {
			int linha = 0;

			SimpleDateFormat sdf2 = new SimpleDateFormat("ddMMyyyy");
			while (textFile.nextLine()) {
				if (textFile.getSubString(7, 8).equals("3") && textFile.getSubString(13, 14).equals("J")) {

					String textoPorcExib = textFile.getSubString(182, 188).trim();

					Ab453 ab453 = null;
					Ab49 ab49 = null;
					Da022 da022 = null;

					// A blank or non-numeric span makes parseInt throw, ending the read; a
					// document not found here is excluded without an inconsistency row, since
					// selecionarDocumento is not used.
					Da02 da02 = da02Dao.findByNumCEF(Integer.parseInt(textoPorcExib));
					// Called even when da02 is null, with a null document id.
					Integer movimento = da022Dao.findMaxMovimentoByDocAndBanco((da02 != null ? da02.getDa02id() : null), ab45.getAb45id());

					boolean incluir = true;

					if (da02 == null) {
						incluir = false;
					} else {
						if (da02.getDa02quita() > 0) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " +
									da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " +
									da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
							incluir = false;
						}

						// The movement from the lookup above decides which Da022 must exist; a
						// null result there is passed on as is.
						da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
						if (da022 == null) {
							sprInconsistencias.addRow();
							sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() +
									", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() -
									1, "Descrição");
							incluir = false;
						}

						if (da02.getDa02valor().compareTo(new Decimal(.01)) != 0) {
							// The value check compares against 99-114 divided by 100, skipped for
							// documents of exactly 0.01.
							if (da02.getDa02valor().compareTo(new Decimal(textFile.getSubString(99, 114)).divide(100)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " +
										da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor recebido.",
										sprInconsistencias.getRowCount() - 1, "Descrição");
								incluir = false;
							}
						}

						ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), textFile.getSubString(230, 232));
						Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, textFile.getSubString(230, 232), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
						ab49 = (ab452 == null ? null : ab452.getAb49());
					}

					if (incluir) {
						sprDa02s.addRow();

						sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" +
								da02.getAb15().getAb15nome(), linha, "Documento");
						sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
						sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
						sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
						sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" +
								da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
						sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
						sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
						sprDa02s.setValueAt(movimento, linha, "Movimento");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
						sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
						sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ?
								ab453.getAb453codigo() : ab453.getAb453codigo() +
								"-" + ab453.getAb453descr()), linha, "Ocorrência");
						sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
						sprDa02s.setValueAt(sdf2.parse(textFile.getSubString(144, 152)), linha, "Data Crédito");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(152, 167)).divide(100), linha, "Recebido");
						sprDa02s.setValueAt(new Decimal(0).divide(100), linha, "Juros");
						sprDa02s.setValueAt(new Decimal(textFile.getSubString(129, 144)).divide(100), linha, "Multa");
						sprDa02s.setValueAt(new Decimal(0), linha, "Encargos");
						Decimal desconto = new Decimal(textFile.getSubString(114, 129)).divide(100);
						sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
						// Nosso Número comes from 202-211, stored raw when not blank, otherwise 0.
						sprDa02s.setValueAt(textFile.getSubString(202, 211).trim().length() > 0 ?
								textFile.getSubString(202, 211) : 0, linha, "Nosso Número");
						sprDa02s.setValueAt(da02, linha, "Da02");
						sprDa02s.setValueAt(ab49, linha, "Ab49");
						linha++;
					}
				}
			}
		} catch (Exception ex) {
			// Reported errors end the read but keep earlier rows.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Finds the document for one record. Without a semicolon (posicao -1) it reads the number and
	 * series from the given spans, queries with 0 as the last argument and, when found, makes sure
	 * a Da022 with movement 0 exists; with a semicolon it loads by the id before it. Every case
	 * that leaves da02 null adds an inconsistency row, and the method returns null then.
	 */
	private Da02 selecionarDocumento(TextFile textFile, String textoPorcExib, int posicao, int iniNum, int fimNum, int iniSer, int fimSer) throws Exception {
		Da02 da02 = null;
		Integer numero = 0;
		Long da02id = null;
		
		if (posicao == -1) {

			// Series and number are read only on this branch; the span bounds are ignored when the
			// key has a semicolon.
			String serie = textFile.getSubString(iniSer, fimSer).trim();
			// A blank series becomes null rather than an empty string.
			serie = serie.length() > 0 ? serie : null;

			// A blank number becomes null; otherwise the trimmed span must parse as an int, and
			// text that does not throws out of this method to the layout method's catch.
			numero = (textFile.getSubString(iniNum, fimNum).trim().length() == 0 ? null : Integer.valueOf(Integer.parseInt(textFile.getSubString(iniNum, fimNum).trim())));
			try {
				da02 = da02Dao.findByDocPagarByNumSerParcQuita(numero, serie, serie, 0);

				// Importing already writes: a found document with no movement-0 Da022 gets one
				// built and saved at once, before the user confirms anything, so the layout
				// method's later lookup with movement 0 finds it.
				if (da02 != null && da022Dao.findByDoctoAndMovimento(da02.getDa02id(), 0) == null) {
					Da022 da022 = new Da022();
					da022.comporEntidade(da02, 0, (Ab45) controleAb45.getObjeto(), 0, null, 0L, null, null, null, null, 0, null, 0, null);
					da022Dao.saveOrUpdate(da022);
				}
				
			} catch (NonUniqueObject ex) {
				// da02 is still null after this row, so the not-found row below is added too: a
				// duplicate number yields two inconsistency rows.
				sprInconsistencias.addRow();
				sprInconsistencias.setValueAt("Foi encontrado mais que um documento de número: " +
						numero + " nesta empresa.", sprInconsistencias.getRowCount() - 1, "Descrição");
			}
		} else {

			// The text before the semicolon must parse as a long; 1234;2 loads id 1234, and
			// non-numeric text throws to the layout method's catch.
			da02id = Long.parseLong(textoPorcExib.substring(0, posicao));
			da02 = da02Dao.get(da02id, false);
		}
		
		// The message names the number when the lookup was by number and the id when it was by id.
		if (da02 == null) {
			sprInconsistencias.addRow();
			if (posicao == -1) {
				sprInconsistencias.setValueAt("Documento de número: " + numero +
						" não foi encontrado nesta empresa.", sprInconsistencias.getRowCount() - 1, "Descrição");
			} else {
				sprInconsistencias.setValueAt("Documento de ID: " + da02id +
						" não foi encontrado nesta empresa.", sprInconsistencias.getRowCount() - 1, "Descrição");
			}
		}

		return da02;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public CheckBox getChkElimarArquivo() {
		return chkElimarArquivo;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public ControleDeNavegacao getControleDa10() {
		return controleDa10;
	}

	public Da022DAO getDa022Dao() {
		return da022Dao;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Da20DAO getDa20Dao() {
		return da20Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabelDa201ctac() {
		return labelDa201ctac;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public Label getLblDa20data() {
		return lblDa20data;
	}

	public Label getLblDa20nome() {
		return lblDa20nome;
	}

	/**
	 * Null before an import finishes reading and after the reset that starts each import;
	 * otherwise one row per sprDa02s row at the time reading ended.
	 */
	public MultiMap getMapDa02s() {
		return mapDa02s;
	}

	/**
	 * Null under the same conditions as getMapMovimento's sibling map; an empty map means no row
	 * qualified and Ok asks for no movement.
	 */
	public Map<Da02, Integer> getMapMovimento() {
		return mapMovimento;
	}

	public TextFieldNavegacao getNvgAb45Codigo() {
		return nvgAb45Codigo;
	}

	public TextFieldNavegacao getNvgDa10ctac() {
		return nvgDa10ctac;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Exposes the live table; changing its rows after an import does not change mapDa02s, which
	 * was copied when reading finished.
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	/**
	 * Its row count decides the wording of the update confirmation.
	 */
	public Spread getSprInconsistencias() {
		return sprInconsistencias;
	}

	public TextFieldData getTxtDa20data() {
		return txtDa20data;
	}

	public TextFieldString getTxtDa20nome() {
		return txtDa20nome;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}
}
