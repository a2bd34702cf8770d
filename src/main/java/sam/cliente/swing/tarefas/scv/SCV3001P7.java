/*
 * Shows the B2B XML files found in the directory named by the SCV parameter PATHB2BRECEBIDOS, and
 * turns the one the user selects into an Ea01 document. windowLoad fills the grid once, and
 * btnImportarActionPerformed runs the import in a fixed order: it finds the entity by CNPJ/CPF/NI,
 * opens the registration screens for any unregistered parameters, items or units, then composes
 * the document in a background thread. The fields ab80, ea01 and pathB2B hold the state of the
 * last attempt and are cleared when an attempt starts and when it fails. Once the document is
 * composed, the dialog is hidden rather than disposed, so the getters can still be read.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.tarefas.srf.SRF0201P4P1;
import sam.cliente.swing.tarefas.srf.SRF0201P4P2;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

/**
 * Finalidade: Importar XML B2B
 */
public class SCV3001P7 extends TelaProcesso {

	private ScrollPane scrXmls;
	/**
	 * One row per B2B XML returned by obterListaB2B. Its column names are the keys that windowLoad
	 * and btnImportarActionPerformed use to write and read cells, so renaming a column means
	 * changing those calls too.
	 */
	private Spread sprXmls;
	private Label label1;
	private Panel pnlDados;
	private Label label2;
	private Label label3;
	private Label label4;
	private TextFieldNavegacao nvgAb18codigo;
	private TextFieldNavegacao nvgAb31codigo;
	private TextFieldNavegacao nvgAb60codigo;
	private Label lblAb18descr;
	private Label lblAb31nome;
	private Label lblAb60descr;
	private Label label5;
	private Button btnImportar;

	private ControleDeNavegacao controleAb18codigo;
	private ControleDeNavegacao controleAb31codigo;
	private ControleDeNavegacao controleAb60codigo;
	/**
	 * Operation code given by the caller. It filters the Ab18 lookup by ab18oper. A value of 2
	 * selects supplier entities and passes 1 to document generation; any other value selects
	 * customers and passes 0.
	 */
	private int oper = 0;

	private Ab01DAO ab01Dao;
	private Ab80DAO ab80Dao;
	private Ea01BO ea01Bo;

	/**
	 * Result of the last successful composition; null until the generation thread finishes, and
	 * reset to null at each click and on each failure.
	 */
	private Ea01 ea01;
	/**
	 * Entity matched by CNPJ/CPF/NI in the lookup thread; every later BO call and registration
	 * screen reads it.
	 */
	private Ab80 ab80;
	/**
	 * Value of the "Arquivo XML" cell of the selected row; every ea01Bo call of the import
	 * receives it as the file to read.
	 */
	private String pathB2B;

	/**
	 * oper is assigned before initComponents, and modality is set after the components are built
	 * and the dialog is packed.
	 */
	public SCV3001P7(Dialog dialog, int oper) {
		super(dialog);

        this.setTitle("SCV3001P7 - Importar XML B2B");

		this.oper = oper;

		initComponents();

		this.setModal(true);
	}

	/**
	 * Builds an absolute layout, so every component is placed with explicit bounds. After packing,
	 * it creates the DAOs and the BO, defines the grid columns, and binds each code field to its
	 * label through a navigation control.
	 */
	protected void initComponents() {

		scrXmls = new ScrollPane();
		sprXmls = new Spread();
		label1 = new Label();
		pnlDados = new Panel();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		nvgAb18codigo = new TextFieldNavegacao();
		nvgAb31codigo = new TextFieldNavegacao();
		nvgAb60codigo = new TextFieldNavegacao();
		lblAb18descr = new Label();
		lblAb31nome = new Label();
		lblAb60descr = new Label();
		label5 = new Label();
		btnImportar = new Button();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing computes sizes, which is why the blocks below derive
		// preferred sizes from the children's bounds.
		contentPane.setLayout(null);

		//======== scrXmls ========
		{
			scrXmls.setBorder(new TitledBorder("XMLs B2B"));

			//---- sprXmls ----
			scrXmls.setViewportView(sprXmls);
		}
		contentPane.add(scrXmls);
		scrXmls.setBounds(3, 1, 803, 484);

		//---- label1 ----
		label1.setText("Selecione o XML B2B a ser importado");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(628, 487), label1.getPreferredSize()));

		//======== pnlDados ========
		{
			pnlDados.setBorder(new TitledBorder(null, "Dados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlDados.setLayout(null);

			//---- label2 ----
			label2.setText("Par\u00e2m. C\u00e1lc.");
			pnlDados.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Cond. Pagto.");
			pnlDados.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 44), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Tab. Pre\u00e7o");
			pnlDados.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 67), label4.getPreferredSize()));

			//---- nvgAb18codigo ----
			nvgAb18codigo.setMaxLength(5);
			pnlDados.add(nvgAb18codigo);
			nvgAb18codigo.setBounds(76, 15, 65, nvgAb18codigo.getPreferredSize().height);

			//---- nvgAb31codigo ----
			nvgAb31codigo.setMaxLength(3);
			pnlDados.add(nvgAb31codigo);
			nvgAb31codigo.setBounds(76, 38, 53, nvgAb31codigo.getPreferredSize().height);

			//---- nvgAb60codigo ----
			nvgAb60codigo.setMaxLength(3);
			pnlDados.add(nvgAb60codigo);
			nvgAb60codigo.setBounds(76, 61, 53, nvgAb60codigo.getPreferredSize().height);

			//---- lblAb18descr ----
			lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDados.add(lblAb18descr);
			lblAb18descr.setBounds(143, 15, 401, 20);

			//---- lblAb31nome ----
			lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDados.add(lblAb31nome);
			lblAb31nome.setBounds(131, 38, 412, 20);

			//---- lblAb60descr ----
			lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDados.add(lblAb60descr);
			lblAb60descr.setBounds(131, 61, 412, 20);

			//---- label5 ----
			label5.setText("Ser\u00e3o considerados desde que no XML n\u00e3o contenha.");
			pnlDados.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 86), label5.getPreferredSize()));

			{ // compute preferred size
				// The preferred size is the largest right and bottom edge among the children plus
				// the right and bottom insets. For example, lblAb18descr at x 143 with width 401
				// reaches 544, which sets the width before insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDados.getComponentCount(); i++) {
					Rectangle bounds = pnlDados.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDados.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDados.setMinimumSize(preferredSize);
				pnlDados.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDados);
		// The panel has a fixed size of 551 by 105; its own computed preferred size is not used to
		// place it here.
		pnlDados.setBounds(4, 484, 551, 105);

		//---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(625, 552, 178, 35);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same computation for the whole window. scrXmls reaches x 806 and pnlDados reaches y
			// 589, so the content pane is at least 806 by 589 plus insets before pack.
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
		// pack relies on the preferred size set just above; the window is then centred on its
		// owner.
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ea01Bo = ProcessoMultitec.factory.getEa01BO();

        // Seq accepts 0 to 99999 and Número 0 to 999999999. Every column is read-only because the
        // rows only mirror what obterListaB2B found.
        sprXmls.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Seq")
            .setEditavel(false).setLarguraTexto(5));
        sprXmls.adicionaColuna(new ColunaString().setNome("Entidade")
            .setEditavel(false).setLarguraTexto(50));
        sprXmls.adicionaColuna(new ColunaString().setNome("CNPJ/CPF/NI")
            .setEditavel(false).setLarguraTexto(14));
        sprXmls.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número")
            .setEditavel(false).setLarguraTexto(9));
        sprXmls.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(20));
        sprXmls.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
        sprXmls.adicionaColuna(new ColunaString().setNome("PCD").setEditavel(false).setLarguraTexto(5));
        sprXmls.adicionaColuna(new ColunaString().setNome("C. Pgto").setEditavel(false).setLarguraTexto(8));
        sprXmls.adicionaColuna(new ColunaString().setNome("Tab. Preço").setEditavel(false).setLarguraTexto(10));
        sprXmls.adicionaColuna(new ColunaString().setNome("Arquivo XML").setEditavel(false).setLarguraTexto(100));
		// Rows cannot be added or removed, and single selection guarantees getSelectedRow names
		// exactly one file.
		sprXmls.setPermiteInclusao(false);
		sprXmls.setPermiteExclusao(false);
		sprXmls.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprXmls.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprXmls.configuraSpread();

		// Ab18 lookups accept only records of this oper whose ab18di is after the current moment
		// or null, plus the clause from RootDAO.getWherePadrao. new Date() is evaluated on each
		// lookup, not once when the window opens.
		controleAb18codigo = new ControleDeNavegacao(Ab18.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer qualidade) {
				return ParametrosWhere.createWhere(
					"ab18oper = :oper AND (:data < ab18di OR ab18di IS NULL) "
					+ RootDAO.getWherePadrao("And", Ab18.class, SCV3001P7.this.getIdClientServer())
					, new String[] { "oper", "data" }, new Object[] { oper, new Date() });
			}
		};
		// Binding the code field and the label to one control lets a lookup by ab18codigo fill
		// lblAb18descr with ab18descr.
		controleAb18codigo.adicionaComponente(nvgAb18codigo, "ab18codigo");
		controleAb18codigo.adicionaComponente(lblAb18descr, "ab18descr");

		// Same validity filter on ab31di as the Ab18 lookup, with no oper restriction.
		controleAb31codigo = new ControleDeNavegacao(Ab31.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer qualidade) {
				return ParametrosWhere.createWhere(
					" (:data < ab31di OR ab31di IS NULL) "
					+ RootDAO.getWherePadrao("And", Ab31.class, SCV3001P7.this.getIdClientServer())
					, new String[] { "data" }, new Object[] { new Date() });
			}
		};
		controleAb31codigo.adicionaComponente(nvgAb31codigo, "ab31codigo");
		controleAb31codigo.adicionaComponente(lblAb31nome, "ab31nome");

		// Same validity filter on ab60di, with no oper restriction.
		controleAb60codigo = new ControleDeNavegacao(Ab60.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer qualidade) {
				return ParametrosWhere.createWhere(
					" (:data < ab60di OR ab60di IS NULL) "
					+ RootDAO.getWherePadrao("And", Ab60.class, SCV3001P7.this.getIdClientServer())
					, new String[] { "data" }, new Object[] { new Date() });
			}
		};
		controleAb60codigo.adicionaComponente(nvgAb60codigo, "ab60codigo");
		controleAb60codigo.adicionaComponente(lblAb60descr, "ab60descr");

		// Focus starts on the Ab18 code and moves through the three codes to the Importar button.
		setComponenteFocoInicial(nvgAb18codigo);
		setFocusOrder(nvgAb18codigo, nvgAb31codigo, nvgAb60codigo, btnImportar);
	}

	@Override
	protected void windowLoad() {
		try {
			String diretorio = ab01Dao.findOneStringByCcp("PATHB2BRECEBIDOS", "SCV");
			if(diretorio == null) throw new ValidacaoException(
				"O parâmetro SCV-PATHB2BRECEBIDOS não foi informado com o diretório onde os XMLs B2B estão localizados."
			);
			File dir = new File(diretorio);
			if(!dir.exists()) throw new ValidacaoException(
				"O diretório dos XMLs B2B, informado no parâmetro SCV-PATHB2BRECEBIDOS, não foi encontrado."
			);
			// The suffix test is case-insensitive, so "a.XML" and "b.xml" are both listed.
			// File.listFiles returns null when the path is not a directory or cannot be read, and
			// that array goes to obterListaB2B unchanged.
			File[] xmls = dir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					if(name.toUpperCase().endsWith(".XML")) return true;
					return false;
				}
			});
			MultiKeyMap xmlsB2B = ea01Bo.obterListaB2B(xmls, oper);
			if(xmlsB2B != null && xmlsB2B.size() > 0) {
				// Copying the keys into a TreeSet fills the rows in ascending key order, whatever
				// order the map holds them in; the keys must therefore be mutually comparable.
				TreeSet chaves = new TreeSet();
				chaves.addAll(xmlsB2B.keySet());
				int i = 0;
				Object chave;
				String tmp;
				for(Iterator it = chaves.iterator(); it.hasNext();) {
					chave = it.next();
					// i counts the rows added by this loop and serves as the row index, which
					// matches addRow only when the grid starts empty.
					sprXmls.addRow();
					sprXmls.setValueAt(chave, i, "Seq");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "nome"), i, "Entidade");

					tmp = xmlsB2B.getValorString(chave, "cnpj");
					sprXmls.setValueAt(tmp, i, "CNPJ/CPF/NI");

					sprXmls.setValueAt(xmlsB2B.getValorInteger(chave, "num"), i, "Número");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "documento"), i, "Documento");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "tipodoc"), i, "Tipo");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "pcd"), i, "PCD");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "condpgto"), i, "C. Pgto");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "tabpreco"), i, "Tab. Preço");
					sprXmls.setValueAt(xmlsB2B.getValorString(chave, "arquivoxml"), i, "Arquivo XML");
					i++;
				}
			}
			else {
				Mensagem.exibirMensagem("Não foram encontrados arquivos XML B2B válidos no diretório informado no parâmetro SCV-PATHB2BRECEBIDOS.");
			}
		}
		catch(ValidacaoException vEx) {
			Mensagem.exibirMensagem(vEx.getMessage(), TipoMensagem.WARNING);
			dispose();
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar XMLs B2B.");
			dispose();
		}
	}

	/**
	 * Clears the previous result, validates the selection and asks for confirmation, then runs the
	 * steps in order. The entity must be known before the three registration checks, and those
	 * checks come before document composition because every later call receives ab80.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			ab80 = null;
			ea01 = null;
			pathB2B = null;
			// Each early return leaves ab80 and ea01 null; the finally block still runs and
			// restores the cursor.
			if(sprXmls.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há XML B2B para ser importado.");
				return;
			}
			if(sprXmls.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não há XML B2B selecionado para ser importado.");
				return;
			}
			if(Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The selected row is read only after confirmation, so the row that counts is the one
			// selected when the user confirms.
			int indiceLinha = sprXmls.getSelectedRow();
			pathB2B = sprXmls.getValorString(indiceLinha, "Arquivo XML");
			// Entidade identificada pelo CNPJ/CPF/NI do XML
			final String cnpjcpf = sprXmls.getValorString(indiceLinha, "CNPJ/CPF/NI");
			if(cnpjcpf == null || cnpjcpf.length() == 0) {
				Mensagem.exibirMensagem("No XML selecionado não foi encontrado CNPJ/CPF/NI para identificar a entidade.");
				return;
			}
			else {
				new MultitecSwingThread("Aguarde... Verificando entidade", true) {
					public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
						// Only the first two characters of the CNPJ/CPF/NI go to the query, so it
						// returns a wide candidate list. The exact match is made below, by
						// comparing digits only. For example, "12345678000199" queries with "12".
						// oper 2 (suppliers) passes 0 and any other oper (customers) passes 1, as
						// SRF0215 and SRF0201P4 pass it; the document generation takes its entity kind apart.
						ListResultSet lrs = ab80Dao.findIdsEntidadesAndNI(
							cnpjcpf.length() >= 2 ? cnpjcpf.substring(0, 2) : cnpjcpf
							, oper == 2 ? 0 : 1
						);
						if(lrs != null && lrs.size() > 0) {
							for(int i = 0; i < lrs.size(); i++) {
								String ni = StringUtils.filtrarNumeros(lrs.getString(i, "aa80ni"));
								// Cancellation is checked on each candidate, and the loop breaks
								// at the first match, so when several rows share the same number
								// the earliest row wins.
								if(super.isCancelado()) throw new ThreadCanceladaException();
								super.setMensagem("Verificando número de inscrição " + ni);
								// Only the stored aa80ni is reduced to digits. The match therefore
								// holds only when the grid value is already digits only;
								// "12345678000199" matches, but a formatted value would not.
								if(ni.equals(cnpjcpf)) {
									Long id = lrs.getLong(i, "ab80id");
									ab80 = ab80Dao.get(id, false);
									break;
								}
							}
						}
						// Thrown when no candidate matched. The message says "fornecedor" for oper
						// 2 and "cliente" for any other oper.
						if(ab80 == null) throw new ValidacaoException(
							"Não foi encontrada entidade "
							+ (oper == 2 ? "fornecedor" : "cliente")
							+ " ativa cadastrada com o CNPJ/CPF/NI " + cnpjcpf
						);
						return true;
					}
				}.iniciaExecucao();
			}
			// Verificando parâmetros de cálculo / cond. pagto / tab. preço
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Each entry carries a "cadastrado" flag. The scan stops at the first entry equal to
			// 0; for example, flags 1, 0, 1 open SCV3001P7P1 after the second entry.
			MultiKeyMap pcdB2B = ea01Bo.obterPCDCondPgtoTabPrecoB2B(pathB2B, ab80.getAb80id());
			if(pcdB2B != null && pcdB2B.size() > 0) {
				boolean abreTelaParametros = false;
				for(Iterator it = pcdB2B.keySet().iterator(); it.hasNext();) {
					if(pcdB2B.getValorInteger(it.next(), "cadastrado").equals(0)) {
						abreTelaParametros = true;
						break;
					}
				}
				if(abreTelaParametros) {
					new SCV3001P7P1(this, ab80, pcdB2B, oper).setVisible(true);
				}
			}
			// Verificando itens
			MultiKeyMap itensB2B = ea01Bo.obterListaItensB2B(pathB2B, ab80.getAb80id());
			if(itensB2B != null && itensB2B.size() > 0) {
				boolean abreTelaItens = false;
				for(Iterator it = itensB2B.keySet().iterator(); it.hasNext();) {
					if(itensB2B.getValorInteger(it.next(), "cadastrado").equals(0)) {
						abreTelaItens = true;
						break;
					}
				}
				if(abreTelaItens) {
					new SRF0201P4P1(this, ab80, itensB2B, 1).setVisible(true);
				}
			}
			// Verificando unidades de medida dos itens
			MultiKeyMap unidadesMedidaB2B = ea01Bo.obterListaUnidadesMedidaItensB2B(pathB2B, ab80.getAb80id());
			if(unidadesMedidaB2B != null && unidadesMedidaB2B.size() > 0) {
				boolean abreTelaUnidades = false;
				for(Iterator it = unidadesMedidaB2B.keySet().iterator(); it.hasNext();) {
					if(unidadesMedidaB2B.getValorInteger(it.next(), "cadastrado").equals(0)) {
						abreTelaUnidades = true;
						break;
					}
				}
				if(abreTelaUnidades) {
					new SRF0201P4P2(this, ab80, unidadesMedidaB2B).setVisible(true);
				}
			}

			// Runs in the background. The BO receives this thread's control before composing, and
			// generation gets the matched entity and whatever the three navigation controls
			// currently hold. The last argument is 1 for oper 2 and 0 otherwise, the inverse of
			// the value the entity lookup used.
			MultitecSwingThread mThread = new MultitecSwingThread("Aguarde... Compondo documento a partir de XML B2B", true) {
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					ea01Bo.setControleThread(this.getControleThread());
					ea01 = ea01Bo.gerarDocEa01ByXMLB2B(pathB2B, ab80, (Ab18)controleAb18codigo.getObjeto(), (Ab31)controleAb31codigo.getObjeto(), (Ab60)controleAb60codigo.getObjeto(), oper, oper == 2 ? 1 : 0);
					return true;
				}
			};
			// The dialog is hidden only when the thread reports success; otherwise it stays open
			// and ea01 may remain null.
			if(mThread.iniciaExecucao()) setVisible(false);
		}
		catch(ValidacaoException vEx) {
			Mensagem.exibirMensagem(vEx.getMessage(), TipoMensagem.WARNING);
			ab80 = null;
			ea01 = null;
			pathB2B = null;
		}
		catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar XML B2B.");
			ab80 = null;
			ea01 = null;
			pathB2B = null;
		}
		finally {
			// Runs on every path, including the early returns inside try, so the wait cursor never
			// stays on.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	public ScrollPane getScrXmls() {
		return scrXmls;
	}

	public Spread getSprXmls() {
		return sprXmls;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPnlDados() {
		return pnlDados;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb18codigo() {
		return nvgAb18codigo;
	}

	public TextFieldNavegacao getNvgAb31codigo() {
		return nvgAb31codigo;
	}

	public TextFieldNavegacao getNvgAb60codigo() {
		return nvgAb60codigo;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public Label getLblAb60descr() {
		return lblAb60descr;
	}

	public Label getLabel5() {
		return label5;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public ControleDeNavegacao getControleAb18codigo() {
		return controleAb18codigo;
	}

	public ControleDeNavegacao getControleAb31codigo() {
		return controleAb31codigo;
	}

	public ControleDeNavegacao getControleAb60codigo() {
		return controleAb60codigo;
	}

	public int getOper() {
		return oper;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	/**
	 * Non-null only after a successful import; a new click clears it before anything else happens.
	 */
	public Ea01 getEa01() {
		return ea01;
	}

	public Ab80 getAb80() {
		return ab80;
	}

	/**
	 * Set as soon as the user confirms. The early return for an empty CNPJ/CPF/NI leaves it set
	 * while ab80 stays null.
	 */
	public String getPathB2B() {
		return pathB2B;
	}

}
