/*
 * A modal dialog for managing named validation scripts (Aa41 records) tied to the screen class
 * behind its owner dialog. It lists the scripts saved for that class, shows the selected one's
 * name and text for editing, compiles it on request, and saves or deletes it through the Aa41 DAO.
 * The shared field comando holds the record on display: list selection reloads it through
 * exibirScripts, and save and delete both refresh the list afterwards. When the dialog opens, it
 * also fills a table with the owner's editable fields and their return types, and double-clicking
 * a row inserts that field's lookup call at the script caret. Closing this dialog disposes the
 * owner too.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import groovy.ui.ConsoleTextEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.apache.commons.beanutils.PropertyUtils;
import org.codehaus.groovy.control.CompilationFailedException;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldComposto;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.DialogMultitec;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa41DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa41;

/**
 * Uses absolute positioning throughout, so every child gets explicit bounds in initComponents.
 */
public class TelaComandosTarefas extends JDialog {

	/**
	 * Used only by the validate button, which passes it the resolved class and the editor text.
	 */
	private final ScriptCompiler scriptCompiler = new ScriptCompiler();

	/**
	 * Owner screen: its bean properties are read by reflection, and it is disposed together with
	 * this dialog.
	 */
	private final DialogMultitec tarefa;
	/**
	 * Screen class resolved by obterClass. Its name is the key stored in aa41tarefa and queried by
	 * findComandosByTarefa. Only fields declared directly in it, not inherited ones, are
	 * inspected.
	 */
	private final Class cls;

	/**
	 * Record currently shown. Null means the next save creates a new Aa41 instead of updating.
	 */
	private Aa41 comando;
	/**
	 * Assigned near the end of initComponents, so it is ready before windowOpened first uses it.
	 */
	private Aa41DAO aa41Dao;

	/**
	 * Modal over the owner. cls is resolved before initComponents because the window listeners
	 * added there depend on it.
	 */
	public TelaComandosTarefas(final DialogMultitec tarefa) {
		super(tarefa, true);
		this.tarefa = tarefa;
		this.cls = obterClass(tarefa.getClass());
		initComponents();
	}

	/**
	 * Walks up the hierarchy to the first class whose direct superclass is TelaCadastro,
	 * TelaProcesso or TelaRelatorio. For X extends Y extends TelaCadastro: X's superclass Y does
	 * not match, so it recurses to Y, whose superclass matches, and returns Y. If nothing matches,
	 * the walk ends at Object, whose superclass is null.
	 */
	private Class obterClass(Class classe) {
		if (classe.getSuperclass() == null) {
			return classe;
		}
		if (classe.getSuperclass().equals(TelaCadastro.class) //
		 || classe.getSuperclass().equals(TelaProcesso.class) //
		 || classe.getSuperclass().equals(TelaRelatorio.class)) {
			return classe;
		} else {
			return obterClass(classe.getSuperclass());
		}
	}
	
	/**
	 * Runs once on first display. It loads the command list, selects the first entry, and builds
	 * the component table.
	 */
	private void thisWindowOpened(WindowEvent e) {
		exibeComandos();

		// Selecting an index fires lstComandosValueChanged, which loads that record into the
		// editor.
		if (lstComandos.getModel().getSize() > 0) {//se possuir ao menos um comando
			lstComandos.setSelectedIndex(0);
		}

		// A TreeMap, so table rows come out sorted by field name.
		final Map<String, Object> mapaTiposRetorno = new TreeMap<String, Object>();
		final Field[] field = cls.getDeclaredFields();
		for (int i = 0; i < field.length; i++) {
			final String nomeComponente = field[i].getName();
			try {
				// Needs a readable bean property with the field's name. Fields without one throw
				// one of the caught exceptions and are skipped. Null values fail the instanceof
				// test and are skipped as well.
				final Object componente = PropertyUtils.getProperty(tarefa, nomeComponente);
				if (componente instanceof EditableComponent) {
					mapaTiposRetorno.put(nomeComponente, ((EditableComponent) componente).getTipoRetorno());
				}

			} catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ex) {
			}
		}

		// Each entry appends a row and fills it by column name, using the index of the row just
		// added.
		for (String nomeComponente : mapaTiposRetorno.keySet()) {
			sprComponentes.addRow();
			sprComponentes.setValueAt(nomeComponente, sprComponentes.getRowCount() - 1, "Componente");
			sprComponentes.setValueAt(mapaTiposRetorno.get(nomeComponente), sprComponentes.getRowCount() - 1, "Tipo Retorno");
		}
	}

	/**
	 * Disposing the owner first means closing the script dialog also closes the screen it was
	 * opened for.
	 */
	private void thisWindowClosing(WindowEvent e) {
		tarefa.dispose();//libera a janela da tarefa
		dispose();//libera a janela de comandos da tarefa
	}

	/**
	 * Puts the owner into name-viewing mode, then attaches a NomeMouseAdapter carrying each
	 * field's name to the matching component. Finally it hides this dialog so the owner can be
	 * clicked.
	 */
	private void btnNomesComponentesActionPerformed(ActionEvent e) {
		try {
			tarefa.configuraTelaVisualizarNomes();
			final Field[] field = cls.getDeclaredFields();
			for (int i = 0; i < field.length; i++) {
				final String nomeComponente = field[i].getName();
				try {
					final Object componente = PropertyUtils.getProperty(tarefa, nomeComponente);
					// Tabbed panes are only re-enabled, not given a listener, so their tabs can
					// still be switched while inspecting.
					if (componente instanceof TabbedPane) {
						((TabbedPane) componente).setEnabled(true);
					} else if (componente instanceof EditableComponent) {
						// Checked before the general editable branch so spreads get a listener on
						// their parent container as well.
						if (componente instanceof Spread) {
							final Spread spread = ((Spread) componente);
							adicionaAdapter(nomeComponente, spread);
							if (spread.getParent() != null) {//adiciona o mouse adapter também no parent do spread
								spread.getParent().addMouseListener(new NomeMouseAdapter(nomeComponente));
							}
						} else {
							// The cast assumes the editable component is also a
							// ComponenteMultitec. A failed cast reaches the outer catch, which
							// reports it and stops processing the remaining fields.
							adicionaAdapter(nomeComponente, (ComponenteMultitec) componente);
						}
					} else if (componente instanceof Button) {
						adicionaAdapter(nomeComponente, (ComponenteMultitec) componente);
					}

				} catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ex) {
				}
			}
			// Reached only if every field was handled without an exception escaping the inner
			// catch.
			setVisible(false);//oculta a tela de comandos
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar tela para visualizar nome dos componentes");
		}
	}

	/**
	 * Only compiles; nothing is saved. Compiler and validation failures show the compiler's
	 * message, and anything else gets a generic error.
	 */
	private void btnValidarScriptActionPerformed(ActionEvent e) {
		try {
			final String script = txtAa41script.getTextEditor().getText();
			if (script == null || script.length() == 0) {
				Mensagem.exibirMensagem("Informe o Script para validar", TipoMensagem.WARNING);
				return;
			}

			// The finally block restores the default cursor even when compilation throws.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				scriptCompiler.compilarScript(cls, script);
			} finally {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}

			Mensagem.exibirMensagem("Script validado com sucesso");

		} catch (CompilationFailedException ex) {
			TelaErro.trataErro(ex, "Script inválido. Mensagem retornada pelo compilador:\n" + ex.getMessage());
		} catch (ValidacaoException ex) {
			TelaErro.trataErro(ex, "Script inválido. Mensagem retornada pelo compilador:\n" + ex.getMessage());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao validar Script");
		}
	}

	/**
	 * Clearing comando makes the next save insert a new record. The editor is reset to the empty
	 * validar template and enabled.
	 */
	private void btnIncluirActionPerformed(ActionEvent e) {
		comando = null;
		configurarTela(true);
	}

	/**
	 * Checks the name first, then the script, focusing the first missing one. It then stores name,
	 * class key and text, on comando when editing or on a new Aa41 otherwise.
	 */
	private void btnSalvarActionPerformed(ActionEvent e) {
		try {
			if (txtAa41nome.getValorString() == null) {
				Mensagem.exibirMensagem("Informe o Nome do comando", TipoMensagem.WARNING);
				txtAa41nome.requestFocus();
				return;
			}
			if (txtAa41script.getTextEditor().getText() == null || txtAa41script.getTextEditor().getText().length() == 0) {
				Mensagem.exibirMensagem("Informe o Script do comando", TipoMensagem.WARNING);
				txtAa41script.getTextEditor().requestFocus();
				return;
			}

			final Aa41 aa = comando == null ? new Aa41() : comando;
			aa.setAa41nome(txtAa41nome.getValorString());
			// The class name stored here is what exibeComandos queries by, so the saved record
			// shows up in this list.
			aa.setAa41tarefa(cls.getName());
			aa.setAa41script(txtAa41script.getTextEditor().getText());

			aa41Dao.saveOrUpdate(aa);

			Mensagem.exibirMensagem("Registro salvo com sucesso.", TipoMensagem.INFORMATION);
			// Reloading the list resets comando through exibirScripts. The saved record is then
			// reselected by id and reloaded, so the editor shows what was persisted.
			exibeComandos();
			comando = aa;
			lstComandos.setSelectedId(aa.getAa41id());
			exibirScripts();

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao salvar Comando.");
		}
	}

	/**
	 * Deletes the displayed record, refreshes the list, and moves to the first remaining entry if
	 * there is one. Failures here show a plain error message rather than going through TelaErro.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		if (comando == null) {
			Mensagem.exibirMensagem("Nenhum comando foi selecionado para exclusão.", TipoMensagem.INFORMATION);
		} else {
			try {
				aa41Dao.delete(comando);
				Mensagem.exibirMensagem("Registro excluído com sucesso.", TipoMensagem.INFORMATION);
				exibeComandos();
				if (lstComandos.getModel().getSize() > 0) {//se possuir ao menos um comando
					lstComandos.setSelectedIndex(0);
					comando = aa41Dao.get((Long) lstComandos.getSelectedId());
				}
				exibirScripts();

			} catch (Exception ex) {
				Mensagem.exibirMensagem("Erro ao excluir comando.", TipoMensagem.ERROR);
			}
		}
	}

	/**
	 * Loads the record for the selected id into comando, so save and delete act on what is
	 * displayed. When none is found, the name is cleared and the editor gets the empty validar
	 * method template.
	 */
	private void exibirScripts() {
		comando = aa41Dao.get(
			(Long) lstComandos.getSelectedId(),
			false
		);
		if (comando != null) {
			txtAa41nome.setValor(comando.getAa41nome());
			txtAa41script.getTextEditor().setText(comando.getAa41script());
		} else {
			txtAa41nome.setValor(null);
			txtAa41script.getTextEditor().setText("public void validar(){\n\n\n}");
		}
	}

	/**
	 * Ignores intermediate adjusting events so a single settled selection triggers one DAO load,
	 * not several.
	 */
	private void lstComandosValueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) {
			exibirScripts();
		}
	}

	/**
	 * Clears and refills the list with name/id pairs for this class, then refreshes the editor.
	 * Any failure is rethrown unchecked, so when called from windowOpened it propagates out of the
	 * listener.
	 */
	private void exibeComandos() {
		try {
			lstComandos.removeAll();

			final List<Aa41> listaComandos = aa41Dao.findComandosByTarefa(cls.getName());
			if (listaComandos != null && listaComandos.size() > 0) {
				for (Aa41 aa : listaComandos) {
					lstComandos.addItem(aa.getAa41nome(), aa.getAa41id());
				}

				// Overwritten right after by exibirScripts, which reloads comando from the same
				// selection.
				comando = aa41Dao.get((Long) lstComandos.getSelectedId());
			}

			exibirScripts();

		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao carregar lista de comandos.", e);
		}
	}

	/**
	 * Passing true resets the fields to the template and enables them. False only disables them
	 * and leaves their contents. Only the include button calls this, with true.
	 */
	private void configurarTela(final boolean habilitar) {

		if (habilitar) {
			txtAa41nome.setValor(null);
			txtAa41script.getTextEditor().setText("public void validar(){\n\n\n}");
		}
		txtAa41nome.setEnabled(habilitar);
		txtAa41script.getTextEditor().setEnabled(habilitar);
	}

	/**
	 * On a double-click, splices obterValor("name") into the script at the caret. Example: text
	 * "ab", caret 1, field txtX gives a obterValor("txtX")b. The whole text is then replaced with
	 * setText.
	 */
	private void sprComponentesMouseClicked(MouseEvent e) {

		if (e.getClickCount() == 2) {
			try {
				final int row = sprComponentes.getSelectedRow();
				final String nomeComponente = sprComponentes.getValorString(row, "Componente");

				//inseri no texto onde está o cursor
				final String textoInserir = "obterValor(\"" + nomeComponente + "\")";

				final int posicaoCursor = txtAa41script.getTextEditor().getCaretPosition();
				StringBuilder str = new StringBuilder(txtAa41script.getTextEditor().getText());
				str.insert(posicaoCursor, textoInserir);
				txtAa41script.getTextEditor().setText(str.toString());
				txtAa41script.requestFocus();

			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao incluir campo selecionado ao Script");
			}
		}
	}

	/**
	 * Composite fields get the listener on their main inner component rather than on the wrapper.
	 */
	private static void adicionaAdapter(String nomeComponente, ComponenteMultitec comp) {

		if (comp instanceof TextFieldComposto) {
			((TextFieldComposto) comp).getComponentePrincipal().addMouseListener(new NomeMouseAdapter(nomeComponente));
		} else {
			comp.addMouseListener(new NomeMouseAdapter(nomeComponente));
		}
	}
	
	/**
	 * Parses the input with Swing's HTML parser, keeps only text chunks, and ignores tags,
	 * comments and parse errors. Each chunk is followed by one space: "<p>A</p><p>B</p>" gives "A
	 * B ". Empty input gives "".
	 */
	public static String extractText(String input) throws IOException {
		final ArrayList<String> textArray = new ArrayList<String>();
		ParserDelegator delegator = new ParserDelegator();
		HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
			public void handleText(final char[] data, final int pos) {
				textArray.add(new String(data));
			}

			public void handleStartTag(HTML.Tag tag, MutableAttributeSet attribute, int pos) {
			}

			public void handleEndTag(HTML.Tag t, final int pos) {
			}

			public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, final int pos) {
			}

			public void handleComment(final char[] data, final int pos) {
			}

			public void handleError(final String errMsg, final int pos) {
			}
		};
		// With true, a charset meta tag in the input does not interrupt parsing.
		Boolean ignoreCharset = true;
		delegator.parse(new StringReader(input), callback, ignoreCharset);

		final StringBuilder string = new StringBuilder();
		for (final String text : textArray) {
			string.append(text).append(" ");
		}

		return string.toString();
	}

	/**
	 * Builds the fixed-position layout, obtains the DAO, and defines the component table's
	 * columns. The window listener added here calls back into cls and aa41Dao, both set by the
	 * time the window opens.
	 */
	private void initComponents() {
		panel4 = new JPanel();
		panel7 = new JPanel();
		panel9 = new JPanel();
		panel8 = new JPanel();
		btnValidarScript = new JButton();
		btnSalvar = new JButton();
		panel10 = new JPanel();
		lblScript = new JLabel();
		txtAa41script = new ConsoleTextEditor();
		panel3 = new JPanel();
		scrollPane2 = new ScrollPane();
		sprComponentes = new Spread();
		btnNomesComponentes = new JButton();
		txtAa41nome = new TextFieldString();
		label2 = new Label();
		scrollPane1 = new ScrollPane();
		// An anonymous ListComponent: the clear hook is overridden to do nothing.
		lstComandos = new ListComponent(){
			@Override
			public void limpaComponente() {
			}

			@Override
			public void setHabilitado(final boolean habilita, final Integer permite) {
				// Enables the list only when permite is 0 or 5, whatever habilita says. For
				// example, permite 3 with habilita true passes false.
				final boolean _habilita = (permite.intValue() == 0 || permite.intValue() == 5 ? true : false);
				super.setHabilitado(_habilita, permite);
			}
		};
		btnIncluir = new Button();
		btnExcluir = new Button();

		//======== this ========
		setTitle("Script de Valida\u00e7\u00e3o");
		setModal(true);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Opening loads data, and closing disposes both windows. The dispose-on-close default
		// still applies after thisWindowClosing.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				thisWindowClosing(e);
			}

			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// A null layout, so each child below must get explicit bounds or it will not appear.
		contentPane.setLayout(null);

		//======== panel4 ========
		{
			panel4.setBorder(new EmptyBorder(5, 5, 5, 5));
			panel4.setLayout(null);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder("Scripts"));
				panel7.setLayout(new BorderLayout());

				//======== panel9 ========
				{
					panel9.setLayout(new BorderLayout());

					//======== panel8 ========
					{
						panel8.setLayout(null);

						//---- btnValidarScript ----
						btnValidarScript.setText("Validar Script");
						btnValidarScript.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								btnValidarScriptActionPerformed(e);
							}
						});
						panel8.add(btnValidarScript);
						btnValidarScript.setBounds(new Rectangle(new Point(140, 0), btnValidarScript.getPreferredSize()));

						//---- btnSalvar ----
						btnSalvar.setText("Salvar");
						btnSalvar.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								btnSalvarActionPerformed(e);
							}
						});
						panel8.add(btnSalvar);
						btnSalvar.setBounds(260, 0, 81, btnSalvar.getPreferredSize().height);

						{
							// compute preferred size
							Dimension preferredSize = new Dimension();
							// The preferred size is the furthest right and bottom child edge plus
							// the right and bottom insets. For example, btnSalvar at x 260 with
							// width 81 makes the width at least 341.
							for(int i = 0; i < panel8.getComponentCount(); i++) {
								Rectangle bounds = panel8.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel8.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel8.setMinimumSize(preferredSize);
							panel8.setPreferredSize(preferredSize);
						}
					}
					panel9.add(panel8, BorderLayout.CENTER);

					//======== panel10 ========
					{
						panel10.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

						//---- lblScript ----
						lblScript.setText("ATEN\u00c7\u00c3O! O Script em edi\u00e7\u00e3o est\u00e1 diferente do Script compilado, para que seu Script seja executado voc\u00ea deve compil\u00e1-lo");
						lblScript.setForeground(Color.red);
						lblScript.setVisible(false);
						panel10.add(lblScript);
					}
					panel9.add(panel10, BorderLayout.NORTH);
				}
				panel7.add(panel9, BorderLayout.SOUTH);
				panel7.add(txtAa41script, BorderLayout.CENTER);
			}
			panel4.add(panel7);
			panel7.setBounds(5, 5, 515, 608);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("Componentes"));
				panel3.setPreferredSize(new Dimension(300, 155));
				panel3.setLayout(new BorderLayout());

				//---- sprComponentes ----
				sprComponentes.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprComponentesMouseClicked(e);
					}
				});
				scrollPane2.setViewportView(sprComponentes);
				panel3.add(scrollPane2, BorderLayout.CENTER);
			}
			panel4.add(panel3);
			// The width comes from the 300-pixel preferred size set above, placing the table panel
			// to the right of the 515-wide script panel.
			panel3.setBounds(520, 5, panel3.getPreferredSize().width, 608);

			//---- btnNomesComponentes ----
			btnNomesComponentes.setText("Ver Nome dos Componentes");
			btnNomesComponentes.setMnemonic('V');
			btnNomesComponentes.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnNomesComponentesActionPerformed(e);
				}
			});
			panel4.add(btnNomesComponentes);
			btnNomesComponentes.setBounds(new Rectangle(new Point(596, 615), btnNomesComponentes.getPreferredSize()));

			{
				// compute preferred size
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
		panel4.setBounds(175, 40, 825, 640);

		//---- txtAa41nome ----
		txtAa41nome.setMaxLength(30);
		contentPane.add(txtAa41nome);
		txtAa41nome.setBounds(180, 18, 220, 20);

		//---- label2 ----
		label2.setText("Nome");
		contentPane.add(label2);
		label2.setBounds(180, 3, 27, 14);

		//---- lstComandos ----
		lstComandos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lstComandos.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				lstComandosValueChanged(e);
			}
		});
		scrollPane1.setViewportView(lstComandos);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 3, 171, 262);

		//---- btnIncluir ----
		btnIncluir.setText("Incluir");
		btnIncluir.setMnemonic('1');
		btnIncluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnIncluirActionPerformed(e);
			}
		});
		contentPane.add(btnIncluir);
		btnIncluir.setBounds(3, 270, 171, 24);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('2');
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(3, 299, 171, 24);

		{
			// compute preferred size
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
		// The fixed window size overrides the computed preferred sizes. The window is then centred
		// over the owner screen.
		setSize(1020, 720);
		setLocationRelativeTo(getOwner());

		//Dao
		aa41Dao = RootDAO.factory.getAa41DAO();

		//spr
		sprComponentes.adicionaColuna(new ColunaString().setNome("Componente"));
		sprComponentes.adicionaColuna(new ColunaString().setNome("Tipo Retorno"));
		// The table is read-only to the user. Rows are added only by code, when the window opens.
		sprComponentes.setDisableAllCells(true);
		sprComponentes.setPermiteExclusao(false);
		sprComponentes.setPermiteInclusao(false);
		sprComponentes.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private JPanel panel4;
	private JPanel panel7;
	private JPanel panel9;
	private JPanel panel8;
	private JButton btnValidarScript;
	private JButton btnSalvar;
	private JPanel panel10;
	private JLabel lblScript;
	private ConsoleTextEditor txtAa41script;
	private JPanel panel3;
	private ScrollPane scrollPane2;
	private Spread sprComponentes;
	private JButton btnNomesComponentes;
	private TextFieldString txtAa41nome;
	private Label label2;
	private ScrollPane scrollPane1;
	private ListComponent lstComandos;
	private Button btnIncluir;
	private Button btnExcluir;
	// JFormDesigner - End of variables declaration  //GEN-END:variables
}
