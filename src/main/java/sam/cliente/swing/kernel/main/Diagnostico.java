/*
 * Diagnoses the database schema for the systems picked in a list and shows the results in several
 * read-only grids. When the window opens it loads every system and selects them all.
 * "Diagnosticar" asks a DiagnosticoBO to check the selected systems and splits the returned tables
 * into dictionary tables (with record counts and a status colour) and tables that exist only in
 * the database. Double-clicking a table row fills the column, index and surplus-object grids from
 * the TabelaCheck stored in that row. Another button reruns the check, creates missing indexes in
 * two passes and then rediagnoses, and a third opens a sequence diagnosis dialog.
 */
package sam.cliente.swing.kernel.main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.DiagnosticoBO;
import sam.business.samdic.SamDicBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.cas.CAS0152;
import sam.dao.cas.Aa14DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.samdic.SamDicDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Indice;
import sam.vo.ColunaBdCheck;
import sam.vo.IndiceCheck;
import sam.vo.TabelaCheck;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa14;

public class Diagnostico extends javax.swing.JFrame {
	private ScrollPane scrollPane1;
	/**
	 * Each item holds a system's sigla-descr text as its label and its Aa11 id as its value.
	 * getSelectedIds later passes those ids to the checks.
	 */
	private ListComponent lstSistemas;
	private Button btnDiagnosticar;
	private Label label1;
	private Label label2;
	private JLabel lblQuantidade;
	private JLabel lblTempo;
	private ScrollPane scrollPane2;
	/**
	 * Its "tabela" column holds the TabelaCheck itself, so a double-click can load that table's
	 * details without querying again.
	 */
	private Spread sprTabelas;
	private ScrollPane scrollPane3;
	private Spread sprColunas;
	private ScrollPane scrollPane4;
	private Spread sprIndices;
	private ScrollPane scrollPane5;
	/**
	 * Gets both columns and indexes of the double-clicked table that exist only in the database,
	 * told apart by the "Tipo" column.
	 */
	private Spread sprObjetos;
	private ScrollPane scrollPane6;
	private Spread sprExcedentes;
	private JButton btnCriaChaves;
	private Button btnSequences;

	/**
	 * Main method to display this JFrame
	 */
	public static void main(String[] args) {
		// The look and feel is set before any component is built, so the new frame is created with
		// it.
		LookAndFeel.inicializaLookAndFeel();
		new CAS0152(null, new Diagnostico());
	}

	public Diagnostico() {
		super();
		setTitle("Diagnósticos do Banco de Dados");
		initComponents();
		// Closing this window by the user ends the JVM, not just the frame.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	private void initComponents() {
		this.scrollPane1 = new ScrollPane();
		this.lstSistemas = new ListComponent();
		this.btnDiagnosticar = new Button();
		this.label1 = new Label();
		this.label2 = new Label();
		this.lblQuantidade = new JLabel();
		this.lblTempo = new JLabel();
		this.scrollPane2 = new ScrollPane();
		this.sprTabelas = new Spread();
		this.scrollPane3 = new ScrollPane();
		this.sprColunas = new Spread();
		this.scrollPane4 = new ScrollPane();
		this.sprIndices = new Spread();
		this.scrollPane5 = new ScrollPane();
		this.sprObjetos = new Spread();
		this.scrollPane6 = new ScrollPane();
		this.sprExcedentes = new Spread();
		this.btnCriaChaves = new JButton();
		this.btnSequences = new Button();
		// Systems are loaded when the window first opens, not in the constructor, so a load
		// failure can dispose an already visible frame.
		this.addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent evt) {
				thisWindowOpened(evt);
			}
		});
		Container content = getContentPane();
		// With a null layout every component must get explicit setBounds; all positions below are
		// absolute pixels from the content pane's origin.
		content.setLayout(null);

		
		{
			this.scrollPane1.setBorder(new TitledBorder(null, "Sistemas", TitledBorder.LEADING, TitledBorder.TOP));
			this.scrollPane1.setViewportView(this.lstSistemas);
			content.add(this.scrollPane1);
			this.scrollPane1.setBounds(5, 5, 205, 595);

			this.btnDiagnosticar.setText("Diagnosticar");
			this.btnDiagnosticar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					btnDiagnosticarActionPerformed(evt);
				}
			});
			content.add(this.btnDiagnosticar);
			// Only the height follows the button's preferred size; the width is fixed at 135.
			this.btnDiagnosticar.setBounds(40, 602, 135, this.btnDiagnosticar.getPreferredSize().height);

			this.label1.setText("Quantidade de registros nos sistemas selecionados");
			content.add(this.label1);
			this.label1.setBounds(670, 635, this.label1.getPreferredSize().width, 20);

			this.label2.setText("<html>Tempo em Milisegundos para a seleção de 1000<br>registros com 10 colunas no Banco de Dados</html>");
			content.add(this.label2);
			this.label2.setBounds(new Rectangle(new Point(690, 601), this.label2.getPreferredSize()));

			this.lblQuantidade.setBorder(new BevelBorder(BevelBorder.LOWERED));
			content.add(this.lblQuantidade);
			this.lblQuantidade.setBounds(925, 635, 80, 20);

			this.lblTempo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			content.add(this.lblTempo);
			this.lblTempo.setBounds(925, 605, 80, 20);

			this.scrollPane2.setBorder(new TitledBorder(null, "Tabelas", TitledBorder.LEADING, TitledBorder.TOP));
			this.sprTabelas.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					sprTabelasMouseClicked(evt);
				}
			});
			this.scrollPane2.setViewportView(this.sprTabelas);
			content.add(this.scrollPane2);
			this.scrollPane2.setBounds(210, 5, 240, 360);

			this.scrollPane3.setBorder(new TitledBorder(null, "Colunas", TitledBorder.LEADING, TitledBorder.TOP));
			this.scrollPane3.setViewportView(this.sprColunas);
			content.add(this.scrollPane3);
			this.scrollPane3.setBounds(455, 5, 550, 360);

			this.scrollPane4.setBorder(new TitledBorder(null, "índices", TitledBorder.LEADING, TitledBorder.TOP));
			this.scrollPane4.setViewportView(this.sprIndices);
			content.add(this.scrollPane4);
			this.scrollPane4.setBounds(455, 365, 245, 235);

			this.scrollPane5.setBorder(new TitledBorder(null, "Objetos Excedentes no Banco de Dados", TitledBorder.LEADING, TitledBorder.TOP));
			this.scrollPane5.setViewportView(this.sprObjetos);
			content.add(this.scrollPane5);
			this.scrollPane5.setBounds(700, 365, 305, 235);

			this.scrollPane6.setBorder(new TitledBorder(null, "Tabelas Excedentes no Banco de Dados", TitledBorder.LEADING, TitledBorder.TOP));
			this.scrollPane6.setViewportView(this.sprExcedentes);
			content.add(this.scrollPane6);
			this.scrollPane6.setBounds(212, 365, 240, 235);

			this.btnCriaChaves.setText("Criar as Chaves Inexistentes");
			this.btnCriaChaves.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					btnCriaChavesActionPerformed(evt);
				}
			});
			content.add(this.btnCriaChaves);
			this.btnCriaChaves.setBounds(210, 602, 240, this.btnCriaChaves.getPreferredSize().height);

			this.btnSequences.setText("Diagnosticar Sequences");
			this.btnSequences.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					btnSequencesActionPerformed(evt);
				}
			});
			content.add(this.btnSequences);
			this.btnSequences.setBounds(455, 602, 211, 21);
		}

		// Finds the bounding box of all children from their right and bottom edges. Width reaches
		// 1005, from scrollPane3 (455 + 550), lblQuantidade (925 + 80) and scrollPane5 (700 +
		// 305). Height is at least 655, from label1 and lblQuantidade (635 + 20).
		Dimension dim = new Dimension(); // utilizado para acertar o tamanho
		// de content
		for (int i = 0; i < content.getComponentCount(); i++) {
			Rectangle r = content.getComponent(i).getBounds();
			dim.width = Math.max(r.x + r.width, dim.width);
			dim.height = Math.max(r.y + r.height, dim.height);
		}
		// Only the right and bottom insets are added, because the child positions already start at
		// the origin.
		Insets ins = content.getInsets();
		dim.width += ins.right;
		dim.height += ins.bottom;
		// A null layout reports no useful preferred size, so without these two calls pack would
		// not size the frame to fit the absolutely placed children.
		content.setMinimumSize(dim);
		content.setPreferredSize(dim);
		pack();
		// When getOwner returns null, setLocationRelativeTo centres the frame on the screen.
		this.setLocationRelativeTo(this.getOwner());

		this.sprTabelas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		this.sprTabelas.adicionaColuna(new ColunaString().setNome("Registros").setEditavel(false));
		// Stores the TabelaCheck object; sprTabelasMouseClicked casts this cell back to
		// TabelaCheck.
		this.sprTabelas.adicionaColuna(new ColunaInstancia().setNome("Tabela"));
		this.sprTabelas.configuraSpread();
		this.sprTabelas.setPermiteExclusao(false);
		this.sprTabelas.setPermiteInclusao(false);
		// Single selection makes getSelectedRow on a double-click refer to exactly one table.
		this.sprTabelas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		this.sprColunas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		this.sprColunas.adicionaColuna(new ColunaCheckBox(false).setNome("Existe").setEditavel(false));
		this.sprColunas.adicionaColuna(new ColunaCheckBox(false).setNome("Tipo").setEditavel(false));
		this.sprColunas.adicionaColuna(new ColunaCheckBox(false).setNome("Tamanho").setEditavel(false));
		this.sprColunas.adicionaColuna(new ColunaCheckBox(false).setNome("Requerido").setEditavel(false));
		this.sprColunas.configuraSpread();
		this.sprColunas.setPermiteExclusao(false);
		this.sprColunas.setPermiteInclusao(false);

		this.sprIndices.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(25));
		this.sprIndices.adicionaColuna(new ColunaCheckBox(false).setNome("Existe").setEditavel(false));
		this.sprIndices.adicionaColuna(new ColunaString().setNome("Mensagem").setEditavel(false).setLarguraTexto(25));
		this.sprIndices.configuraSpread();
		// With auto-resize off, the two 25-character text columns keep their widths instead of
		// being squeezed into the 245-pixel pane.
		this.sprIndices.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprIndices.setPermiteExclusao(false);
		this.sprIndices.setPermiteInclusao(false);

		this.sprObjetos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		// These two choices are exactly the strings sprTabelasMouseClicked writes into "Tipo".
		this.sprObjetos.adicionaColuna(new ColunaComboBox(new String[] { "Coluna", "Índice" }).setNome("Tipo").setEditavel(false));
		this.sprObjetos.configuraSpread();
		this.sprObjetos.setPermiteExclusao(false);
		this.sprObjetos.setPermiteInclusao(false);

		this.sprExcedentes.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false));
		this.sprExcedentes.configuraSpread();
		this.sprExcedentes.setPermiteExclusao(false);
		this.sprExcedentes.setPermiteInclusao(false);
	}

	private void thisWindowOpened(WindowEvent evt) {
		try {
			// findAll is cast through a raw List to List<Aa11>, which is an unchecked conversion.
			// Each system is added as label "sigla-descr" with its id as value.
			for (Aa11 sistema : (List<Aa11>) (List) RootDAO.factory.getAa11DAO().findAll()) {
				this.lstSistemas.addItem(sistema.getAa11sigla() + "-" + sistema.getAa11descr(), sistema.getAa11id());
			}
			// marca todos sistemas na lista
			this.lstSistemas.setSelectionInterval(0, this.lstSistemas.getItensCount() - 1);
		} catch (Exception e) {
			// A failure while loading systems shows the error and disposes the frame, since no
			// diagnosis is possible without them.
			TelaErro.trataErro(e, "Erro ao carregar todos os Sistemas");
			this.dispose();
		}
	}

	private void btnDiagnosticarActionPerformed(ActionEvent evt) {
		try {
			// The confirmation is asked only when the event comes from this button.
			// btnCriaChavesActionPerformed reuses its own event here, so after key creation the
			// rediagnosis runs without a prompt.
			if (evt.getSource() == this.btnDiagnosticar) {
				if (Mensagem.exibirMensagem("Confirma a execução do Diagnóstico do Banco de Dados", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					// não
					return;
				}
			}

			// All five grids are cleared before the task starts. Column, index and object rows
			// belong to a table from the previous result and would no longer match the new list.
			this.sprTabelas.apagarSpread();
			this.sprExcedentes.apagarSpread();
			this.sprColunas.apagarSpread();
			this.sprIndices.apagarSpread();
			this.sprObjetos.apagarSpread();

			// execucao holds the work and iniciaExecucao starts it; the rows are built inside
			// execucao.
			new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					NumberFormat nf = NumberFormat.getIntegerInstance();
					nf.setGroupingUsed(true);

					Set sistemas = lstSistemas.getSelectedIds();

					DiagnosticoBO boDiagnosticoBO = ProcessoMultitec.factory.getDiagnosticoBO();
					// The BO receives this task's control object before checarSistema is called.
					boDiagnosticoBO.setControleThread(getControleThread());

					// checarSistema is given the ids of the currently selected systems, so
					// deselecting a system leaves its tables out of both grids.
					List<TabelaCheck> lstTabela = boDiagnosticoBO.checarSistema(sistemas, true);
					long qtdRegistrosTotal = 0;
					for (TabelaCheck tabela : lstTabela) {
						// Tables found only in the database go to sprExcedentes with name and
						// colour. All others go to sprTabelas, and only their counts are added to
						// the total. For example, counts 1200 and 35 give a total of 1235, shown
						// with the locale's grouping separator.
						if (!tabela.isExisteSomenteNoBD()) {
							sprTabelas.addRow();
							sprTabelas.setValueAt(tabela.getNome(), sprTabelas.getRowCount() - 1, "nome");
							sprTabelas.setValueAt(nf.format(tabela.getQtdRegistros()), sprTabelas.getRowCount() - 1, "registros");
							sprTabelas.setValueAt(tabela, sprTabelas.getRowCount() - 1, "tabela");
							sprTabelas.setRowColor(sprTabelas.getRowCount() - 1, null, tabela.getStatusColor());
							qtdRegistrosTotal += tabela.getQtdRegistros();
						} else {
							sprExcedentes.addRow();
							sprExcedentes.setValueAt(tabela.getNome(), sprExcedentes.getRowCount() - 1, "nome");
							sprExcedentes.setRowColor(sprExcedentes.getRowCount() - 1, null, tabela.getStatusColor());
						}
					}
					lblQuantidade.setText(nf.format(qtdRegistrosTotal));
					// Runs a timing query through Aa13DAO and shows the milliseconds as plain
					// text, without the grouping used for the count.
					lblTempo.setText(RootDAO.factory.getAa13DAO().tempoSelecaoMilRegistros() + "");
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e) {
			// A ValidacaoException is only a warning and leaves the window open; any other
			// exception disposes it.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao diagnosticar Banco de Dados");
			this.dispose();
		}
	}

	private void sprTabelasMouseClicked(MouseEvent evt) {
		try {
			// Single clicks are ignored; only a double-click loads the table's details.
			if (evt.getClickCount() != 2)
				return;

			if (this.sprTabelas.getSelectedRowCount() == 0) {
				Mensagem.exibirMensagem("É necessário selecionar uma tabela para ser carregada");
				return;
			}

			TabelaCheck tabela = (TabelaCheck) this.sprTabelas.getValueAt(this.sprTabelas.getSelectedRow(), "tabela");

			// sprObjetos is cleared together with sprColunas because it collects both the surplus
			// columns and the surplus indexes of the table being loaded.
			this.sprColunas.apagarSpread();
			this.sprObjetos.apagarSpread();
			for (ColunaBdCheck coluna : (List<ColunaBdCheck>) (List) tabela.getColunas()) {
				// A column that exists only in the database is listed as an object of type
				// "Coluna" and gets no row in the column grid.
				if (coluna.isExisteSomenteBD()) {
					this.sprObjetos.addRow();
					this.sprObjetos.setValueAt(coluna.getNome(), this.sprObjetos.getRowCount() - 1, "Nome");
					this.sprObjetos.setValueAt("Coluna", this.sprObjetos.getRowCount() - 1, "Tipo");
					continue;
				}
				this.sprColunas.addRow();
				this.sprColunas.setValueAt(coluna.getNome(), this.sprColunas.getRowCount() - 1, "Nome");
				this.sprColunas.setValueAt(coluna.isExiste(), this.sprColunas.getRowCount() - 1, "Existe");
				this.sprColunas.setValueAt(coluna.isTipoOk(), this.sprColunas.getRowCount() - 1, "Tipo");
				this.sprColunas.setValueAt(coluna.isTamanhoOk(), this.sprColunas.getRowCount() - 1, "Tamanho");
				this.sprColunas.setValueAt(coluna.isRequeridoOk(), this.sprColunas.getRowCount() - 1, "Requerido");
				// The whole row is blue when coluna.isOk holds and red otherwise, whatever the
				// individual check boxes show.
				this.sprColunas.setRowColor(this.sprColunas.getRowCount() - 1, null, ((coluna.isOk())) ? Color.BLUE : Color.RED);
			}

			this.sprIndices.apagarSpread();
			// When the table has no index list, one red "NA" row is shown and the method returns.
			// sprObjetos then holds only surplus columns.
			if (tabela.getIndices() == null) {
				this.sprIndices.addRow();
				this.sprIndices.setValueAt("NA", this.sprIndices.getRowCount() - 1, "Nome");
				this.sprIndices.setValueAt(false, this.sprIndices.getRowCount() - 1, "Existe");
				this.sprIndices.setRowColor(this.sprIndices.getRowCount() - 1, null, Color.RED);
				return;
			}
			for (IndiceCheck indice : (List<IndiceCheck>) (List) tabela.getIndices()) {
				// Indexes found only in the database go to sprObjetos as "Índice"; the rest are
				// listed with their own message and colour.
				if (indice.isExisteSomenteBD()) {
					this.sprObjetos.addRow();
					this.sprObjetos.setValueAt(indice.getNome(), this.sprObjetos.getRowCount() - 1, "Nome");
					this.sprObjetos.setValueAt("Índice", this.sprObjetos.getRowCount() - 1, "Tipo");
					continue;
				}

				this.sprIndices.addRow();
				this.sprIndices.setValueAt(indice.getNome(), this.sprIndices.getRowCount() - 1, "Nome");
				this.sprIndices.setValueAt(indice.isExiste(), this.sprIndices.getRowCount() - 1, "Existe");
				this.sprIndices.setValueAt(indice.getMensagem(), this.sprIndices.getRowCount() - 1, "Mensagem");
				this.sprIndices.setRowColor(this.sprIndices.getRowCount() - 1, null, indice.getColor());
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir valores da tabela selecionada");
		}
	}

	private void btnCriaChavesActionPerformed(ActionEvent evt) {
		try {
			// The warning is always shown first; only a NO_OPTION answer to the following question
			// stops the process.
			Mensagem.exibirMensagem("A T E N Ç Ã O ! Este processo deve ser executado somente quando o banco de dados não estiver sendo utilizado pelo sistema.\nA criação das chaves pode demorar várias horas dependendo da quantidade de registros nas tabelas onde as chaves serão criadas.", TipoMensagem.WARNING);
			if (Mensagem.exibirMensagem("Confirma a execução do processo de criação das chaves?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// Declared final so the anonymous task below can use it for the tipo lookups.
			final Aa14DAO aa14DAO = RootDAO.factory.getAa14DAO();

			// The outer concluido is whatever iniciaExecucao returns. The body's local concluido
			// starts true and is returned unchanged.
			boolean concluido = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					boolean concluido = true;
					Set sistemas = lstSistemas.getSelectedIds();

					DiagnosticoBO boDiagnosticoBO = ProcessoMultitec.factory.getDiagnosticoBO();
					boDiagnosticoBO.setControleThread(getControleThread());
					// The check is run again here, so key creation does not depend on an earlier
					// "Diagnosticar" run or on what the grids show.
					List<TabelaCheck> lstTabela = boDiagnosticoBO.checarSistema(sistemas, true);
					// primeiro cria as chaves do tipo 0
					for (TabelaCheck tabela : lstTabela) {
						// Tables without an index list are skipped in both passes.
						if (tabela.getIndices() == null)
							continue;

						for (IndiceCheck indice : (List<IndiceCheck>) (List) tabela.getIndices()) {
							if (indice.isExiste())
								continue;

							Aa14 aa14 = aa14DAO.findByUniqueKey(indice.getNome());
							// The first pass handles only missing indexes whose Aa14 record exists
							// with tipo 0. The second pass takes the exact complement: no record,
							// or tipo other than 0. Every missing index is therefore visited once
							// in total.
							if (aa14 == null || !aa14.getAa14tipo().equals(0))
								continue;

							setMensagem("Criando chave " + indice.getNome());
							// The progress message is set before the cancel check, and a cancel
							// throws before the key is created, so no further key is started.
							if (super.isCancelado())
								throw new ThreadCanceladaException();
							criarChave(indice);
						}
					}

					// depois as demais chaves
					for (TabelaCheck tabela : lstTabela) {
						if (tabela.getIndices() == null)
							continue;

						for (IndiceCheck indice : (List<IndiceCheck>) (List) tabela.getIndices()) {
							if (indice.isExiste())
								continue;

							Aa14 aa14 = aa14DAO.findByUniqueKey(indice.getNome());
							// An index with no Aa14 record under its own name reaches criarChave
							// only here, where the "_mk" and "mk_" rules can still derive it from
							// a related key.
							if (aa14 != null && aa14.getAa14tipo().equals(0))
								continue;

							setMensagem("Criando chave " + indice.getNome());
							if (super.isCancelado())
								throw new ThreadCanceladaException();
							criarChave(indice);
						}
					}
					return concluido;
				}
			}.iniciaExecucao();
			
			if (concluido) Mensagem.exibirMensagem("Chaves criadas com sucesso");
			// Rediagnoses after creation so the grids reflect the new keys; this runs whether or
			// not concluido is true.
			btnDiagnosticarActionPerformed(evt);
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir valores da tabela selecionada");
			this.dispose();
		}
	}

	/**
	 * Builds a missing index from an Aa14 record chosen by the lowercased index name. A name
	 * containing "_mk" uses the key without "_mk": "pedido_uk_mk" reads "pedido_uk", is renamed
	 * back and gets tipo 2. Otherwise a name containing "mk_" uses the key with "mk_uk" replaced
	 * by "uk": "mk_uk_pedido" reads "uk_pedido". Any other name uses its own record unchanged. A
	 * missing record returns without creating anything.
	 */
	private void criarChave(IndiceCheck indice) {
		Aa14DAO aa14DAO = RootDAO.factory.getAa14DAO();
		SamDicDAO samDicDAO = RootDAO.factory.getSamDicDAO();
		SamDicBO samDicBO = ProcessoMultitec.factory.getSamDicBO();

		if (!indice.isExiste()) {
			String nomeIndice = indice.getNome();
			nomeIndice = nomeIndice.toLowerCase();

			// "_mk" is tested first, so a name containing both markers follows this branch.
			if (nomeIndice.contains("_mk")) {// Criação a partir da chave de mesmo nome sem o sufixo "_mk"
				Aa14 aa14 = aa14DAO.findByUniqueKey(nomeIndice.replace("_mk", ""));
				if (aa14 == null)
					return;

				Indice indice1 = samDicBO.aa14ToIndice(aa14);
				indice1.setNome(nomeIndice);
				indice1.setTipo(2);
				samDicDAO.criaIndiceSemChaveAutomatica(indice1);
			} else if (nomeIndice.contains("mk_")) {
				// Criação das chaves mk_uk a partir da chave uk correspondente
				Aa14 aa14 = aa14DAO.findByUniqueKey(nomeIndice.replace("mk_uk", "uk"));
				if (aa14 == null)
					return;

				Indice indice1 = samDicBO.aa14ToIndice(aa14);
				indice1.setNome(nomeIndice);
				indice1.setTipo(2);
				samDicDAO.criaIndiceSemChaveAutomatica(indice1);
			} else {
				// Criação de chaves para o restante das tabelas, mantendo-se o original do AA14
				Aa14 aa14 = aa14DAO.findByUniqueKey(nomeIndice);
				if (aa14 == null)
					return;
				samDicDAO.criaIndiceSemChaveAutomatica(samDicBO.aa14ToIndice(aa14));
			}
		}
	}

	/**
	 * The sequence diagnosis runs before setVisible, so the dialog already has its results when it
	 * is shown. Any failure is only reported and this frame stays open.
	 */
	private void btnSequencesActionPerformed(ActionEvent evt) {
		try{
			Diagnostico click = this;
			DiagnosticoA1 modal = new DiagnosticoA1(click);
			modal.executarDiagnosticoDasSequences();
			modal.setVisible(true);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao validar Sequences");
		}
	}
}
