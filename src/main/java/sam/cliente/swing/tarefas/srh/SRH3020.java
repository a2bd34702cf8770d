/*
 * A dialog that lists the résumés valid up to a chosen date and then either gives the listed ones
 * a new validity date or archives them. Mostrar queries Fa30DAO with the first date field and
 * fills the spread, deriving sex, marital-status, phone and age text from the raw columns. Gravar
 * collects the candidate numbers still in the spread and hands them, with the radio choice and the
 * new date, to SRH3020BO on a background MultitecSwingThread. Rows exist only after Mostrar has
 * run, and the spread is emptied after a successful save, so each save needs a fresh Mostrar.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH3020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa30DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;

public class SRH3020 extends TelaProcesso {
	public SRH3020(Frame frame) {
		super(frame);
		setTitle("SRH3020 - Currículos Inválidados");
		initComponents();
	}

	/**
	 * Builds the absolute-positioned layout first, then registers the spread columns; the column
	 * names set here are the keys that later fill and read the cells.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtDataValidade = new TextFieldData();
		scrollPane1 = new ScrollPane();
		sprCurriculos = new Spread();
		btnMostrar = new Button();
		label2 = new Label();
		txtDataValidadeNova = new TextFieldData();
		btnGravar = new Button();
		rdoNovaDataValid = new RadioButton();
		rdoArquivarCur = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component must get explicit bounds, and the dialog size is
		// computed by hand further down.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Curr\u00edculos dispon\u00edveis e v\u00e1lidos at\u00e9");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 13), label1.getPreferredSize()));
		contentPane.add(txtDataValidade);
		txtDataValidade.setBounds(176, 7, 100, 20);

		///========scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder("Curr\u00edculos"));

			//---- sprCurriculos ----
			sprCurriculos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprCurriculos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(1, 36, 1001, 522);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(880, 5, 120, 29);

		//---- label2 ----
		label2.setText("<html><b>F7 para eliminar os indesejados.");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(3, 557), label2.getPreferredSize()));
		contentPane.add(txtDataValidadeNova);
		txtDataValidadeNova.setBounds(549, 560, 100, 20);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(880, 561, 120, 29);

		//---- rdoNovaDataValid ----
		rdoNovaDataValid.setText("Nova data de validade");
		// Starting with the new-date option selected keeps txtDataValidadeNova enabled at open,
		// matching what the shared item listener would set.
		rdoNovaDataValid.setSelectDefault(true);
		rdoNovaDataValid.setSelected(true);
		rdoNovaDataValid.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoNovaDataValidItemStateChanged(e);
			}
		});
		contentPane.add(rdoNovaDataValid);
		rdoNovaDataValid.setBounds(new Rectangle(new Point(420, 564), rdoNovaDataValid.getPreferredSize()));

		//---- rdoArquivarCur ----
		rdoArquivarCur.setText("Arquivar os curr\u00edculos relacionados");
		// Both radios share one handler because it reads the state of both buttons rather than the
		// event; in the button group a switch fires events on both buttons, and either one leaves
		// the same final state.
		rdoArquivarCur.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoNovaDataValidItemStateChanged(e);
			}
		});
		contentPane.add(rdoArquivarCur);
		rdoArquivarCur.setBounds(new Rectangle(new Point(670, 564), rdoArquivarCur.getPreferredSize()));

		{ // compute preferred size
			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets; for example the scroll pane gives width 1 + 1001 = 1002 and
			// btnGravar gives height 561 + 29 = 590.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack runs after the preferred size is set so the dialog is sized to that computed area.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoNovaDataValid);
		buttonGroup1.add(rdoArquivarCur);

		fa30dao = RootDAO.factory.getFa30DAO();
		
		// Column names such as "Número" must match the strings used in setValueAt and
		// getValorInteger below; renaming one here breaks the fill and the save.
		sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Número").setLarguraTexto(6).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(70).setNome("Candidato").setLarguraTexto(30).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaData().setNome("Nascimento").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaInteger().setNome("Idade").setLarguraTexto(6).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(10).setNome("Sexo").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(10).setNome("E. Civil").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(12).setNome("Telefone").setLarguraTexto(10).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(60).setNome("Email").setLarguraTexto(28).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaData().setNome("Validade").setLarguraTexto(8).setEditavel(false));
		sprCurriculos.adicionaColuna(new ColunaString(35).setNome("Município").setLarguraTexto(20).setEditavel(false));
		sprCurriculos.setPermiteInclusao(false);
		sprCurriculos.setPermiteOrdenacao(false);
		sprCurriculos.configuraSpread();

		// The validity date field shows its default value and gets initial focus, so Mostrar can
		// be pressed right away.
		txtDataValidade.setExibeDefault(true);
		super.setComponenteFocoInicial(txtDataValidade);
		super.setFocusOrder(txtDataValidade, btnMostrar, rdoNovaDataValid, txtDataValidadeNova, rdoArquivarCur,
				btnGravar);
	}

	private Label label1;
	private TextFieldData txtDataValidade;
	private ScrollPane scrollPane1;
	private Spread sprCurriculos;
	private Button btnMostrar;
	private Label label2;
	private TextFieldData txtDataValidadeNova;
	private Button btnGravar;
	private RadioButton rdoNovaDataValid;
	private RadioButton rdoArquivarCur;
	/**Acesso ao Banco FA30*/
	private Fa30DAO fa30dao;

	/**
	 * Empties the spread, then adds one row per result row, so spread row i matches result row i
	 * for every setValueAt call; an empty or null result leaves the spread empty.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprCurriculos.apagarSpread();

			ListResultSet resultado = fa30dao.findCurriculosByDataValidade(txtDataValidade.getValorDate());
			if(resultado != null && resultado.size() > 0) {
				for(int i=0; i<resultado.size(); i++) {
					// Sex code 0 shows as Masculino and any other value shows as Feminino.
					String sexo = resultado.getInteger(i, "fa30sexo") == 0 ? "Masculino" : "Feminino";
					// Marital codes 0 to 4 map to the first five labels; any other code, for
					// example 7, falls through to Viúvo.
					String ecivil = (resultado.getInteger(i, "fa30ecivil")) == 0 ? "Solteiro(a)" :
						resultado.getInteger(i, "fa30ecivil") == 1 ? "Casado(a)" :
							resultado.getInteger(i, "fa30ecivil") == 2 ? "Desquitado(a)" :
								resultado.getInteger(i, "fa30ecivil") == 3 ? "Separado(a)" :
									resultado.getInteger(i, "fa30ecivil") == 4 ? "Amasiado(a)" :  "Viúvo";
					// If either the area code or the number is null, only the number is shown,
					// which may itself be null; otherwise they are joined, for example "11" and
					// "5555-1234" give "11-5555-1234".
					String fone = (resultado.getString(i, "fa30ddd1") == null) || (resultado.getString(i, "fa30fone1") == null) ? 
							resultado.getString(i, "fa30fone1") :
								resultado.getString(i, "fa30ddd1")+"-"+resultado.getString(i, "fa30fone1");
								Calendar nasc = new GregorianCalendar();
								nasc.setTime(resultado.getDate(i, "fa30nasc"));
								// Age is the difference in whole years between the birth date and
								// now, computed by dateDif with the ANOS unit.
								int idade = (int) MetodosDiversos.dateDif(nasc.getTime(), new Date(), MetodosDiversos.TipoData.ANOS);

								// Preenche spread
								sprCurriculos.addRow();
								sprCurriculos.setValueAt(resultado.getInteger(i, "fa30num"), i, "Número");
								sprCurriculos.setValueAt(resultado.getString(i, "fa30nome"), i, "Candidato");
								sprCurriculos.setValueAt(resultado.getDate(i, "fa30nasc"), i, "Nascimento");
								sprCurriculos.setValueAt(idade, i, "Idade");
								sprCurriculos.setValueAt(sexo, i, "Sexo");
								sprCurriculos.setValueAt(ecivil, i, "E. Civil");
								sprCurriculos.setValueAt(fone, i, "Telefone");
								sprCurriculos.setValueAt(resultado.getString(i, "fa30email"), i, "Email");
								sprCurriculos.setValueAt(resultado.getDate(i, "fa30dtvalidcur"), i, "Validade");
								sprCurriculos.setValueAt(resultado.getString(i, "aa601nome"), i, "Município");
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar currículos.");
		}
	}

	/**
	 * Validates the chosen mode, asks for confirmation, then saves on a worker thread; answering
	 * No ends the method with nothing saved.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// A new date is required only in the new-date mode; archiving needs no date.
			if(rdoNovaDataValid.isSelected() && txtDataValidadeNova.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a nova data de validade.");
				txtDataValidadeNova.requestFocus();
				return;
			} else if(Mensagem.exibirMensagem("Confirma alteração dos currículos?", TipoMensagem.QUESTION) ==
				JOptionPane.NO_OPTION) return;

			// Recupera os números dos currículos da spread e grava a alteração
			MultitecSwingThread multitecSwingThread =
				new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Numbers are read from the spread as it stands at save time, so rows the user
					// has removed are not sent; the set also drops duplicate numbers, and an empty
					// spread yields an empty set that is still passed on.
					Set<Integer> numerosCur = new HashSet<Integer>();
					for(int i=0; i<sprCurriculos.getRowCount(); i++) {
						numerosCur.add(sprCurriculos.getValorInteger(i, "Número"));
					}
					
					SRH3020BO bo = ProcessoMultitec.factory.getSRH3020BO();
					// The business object receives this thread's control object before the save
					// call starts.
					bo.setControleThread(this.getControleThread());
					
					// The boolean tells the business object which mode applies; in archive mode
					// the date field has been blanked by the radio listener.
					bo.gravarCurriculos(numerosCur, rdoNovaDataValid.isSelected(), txtDataValidadeNova.getValorDate());
					
					return true;
				}
			};

			// The success message and clearing of the spread happen only when iniciaExecucao
			// returns true, so a failed or cancelled run keeps the list on screen.
			if (multitecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Currículos alterados com sucesso.");
				sprCurriculos.apagarSpread();
			}
		} catch (ValidacaoException e2) {
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar currículos.");
		}
	}

	/**
	 * Enables the new-date field only while its radio is selected and blanks it when archive is
	 * chosen, so a stale date is not shown next to the archive option.
	 */
	private void rdoNovaDataValidItemStateChanged(ItemEvent e) {
		try {
			txtDataValidadeNova.setHabilitado(rdoNovaDataValid.isSelected());
			if(rdoArquivarCur.isSelected()) txtDataValidadeNova.setText("");
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar opção de currículo.");
		}
	}

	/**
	 * The getters return the component instances built in initComponents.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDataValidade() {
		return txtDataValidade;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprCurriculos() {
		return sprCurriculos;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataValidadeNova() {
		return txtDataValidadeNova;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public RadioButton getRdoNovaDataValid() {
		return rdoNovaDataValid;
	}

	public RadioButton getRdoArquivarCur() {
		return rdoArquivarCur;
	}
}
