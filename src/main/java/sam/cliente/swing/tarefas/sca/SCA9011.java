/*
 * Imports access records for a chosen collector. Import reads a fixed-column text file named by
 * the collector's Ab99 record and keeps each line whose filter field passes the collector's
 * condition. For each kept line it looks up the person by code and adds a row with date, time and
 * the Fc50 record. Save sends those rows, the chosen Fc51 access type and the typed reason to
 * SCA9011BO. It then moves the text file into the collector's backup directory and trims that
 * directory to its configured size. The spread is the only state that passes from import to save,
 * so an import must fill rows before a save can run.
 */
package sam.cliente.swing.tarefas.sca;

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
import java.io.IOException;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA9011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc50DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab99;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc51;

/**
 * The constructor calls initComponents, so every field is set once construction returns; the
 * collector control feeds both the import and the backup.
 */
public class SCA9011 extends TelaProcesso {
	private Button btnImportar;
	private Button btnGravar;
	private Label label1;
	private TextFieldNavegacao nvgAb99coletor;
	private Label lblAb99coletor;
	private Label lblAb83gi;
	private TextFieldNavegacao nvgFc51tipoacesso;
	private Label lblFc51tipoacesso;
	private TextFieldString txtFc50motivoacesso;
	private Label lblAb83nat5;
	private Panel panel7;
	private ScrollPane scrollPane1;
	/**
	 * Holds the imported rows in file order; its Instancia column keeps each row's Fc50 object,
	 * which the save reads back.
	 */
	private Spread sprAcessos;
	/**
	 * Binds the collector code field and name label to one Ab99 record; getObjeto supplies the
	 * file path, the field positions, the condition values and the backup settings.
	 */
	private ControleDeNavegacao controleAb99coletor;
	private ControleDeNavegacao controleFc51tipoacesso;
	/**
	 * Fills the Acessante and Nome do Acessante columns of one spread row from a single Fc50 id
	 * through setObjetoIdSpread.
	 */
	private ControleDeNavegacao controleFc50acessantespr;
	/**
	 * Finds each person by the code read from a file line; a code with no match stops the import.
	 */
	private Fc50DAO fc50dao;

	public SCA9011(Frame frame) {
		super(frame);
		setTitle("SCA9011 - Importar Acessos");
		initComponents();
	}

	/**
	 * Uses absolute layout: every control gets fixed bounds, then the panel and the window are
	 * sized from those bounds before the navigation controls and spread columns are wired.
	 */
	protected void initComponents() {
		btnImportar = new Button();
		btnGravar = new Button();
		label1 = new Label();
		nvgAb99coletor = new TextFieldNavegacao();
		lblAb99coletor = new Label();
		lblAb83gi = new Label();
		nvgFc51tipoacesso = new TextFieldNavegacao();
		lblFc51tipoacesso = new Label();
		txtFc50motivoacesso = new TextFieldString();
		lblAb83nat5 = new Label();
		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAcessos = new Spread();

		Container cp = getContentPane();
		// With a null layout, each setBounds call below is the final position and size.
		cp.setLayout(null);

		// Buttons
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		cp.add(btnImportar);
		btnImportar.setBounds(633, 589, 74, 27);

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		cp.add(btnGravar);
		btnGravar.setBounds(715, 589, 74, 27);

		label1.setText("Coletor");
		cp.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 15), label1.getPreferredSize()));
		nvgAb99coletor.setMaxLength(2);
		cp.add(nvgAb99coletor);
		nvgAb99coletor.setBounds(45, 9, 44, nvgAb99coletor.getPreferredSize().height);

		lblAb99coletor.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cp.add(lblAb99coletor);
		lblAb99coletor.setBounds(91, 9, 280, 20);

		lblAb83gi.setText("Tipo de acesso");
		cp.add(lblAb83gi);
		lblAb83gi.setBounds(386, 15, 75, 14);
		nvgFc51tipoacesso.setMaxLength(3);
		cp.add(nvgFc51tipoacesso);
		nvgFc51tipoacesso.setBounds(462, 9, 51, 20);

		lblFc51tipoacesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		cp.add(lblFc51tipoacesso);
		lblFc51tipoacesso.setBounds(515, 9, 274, 20);
		txtFc50motivoacesso.setMaxLength(100);
		cp.add(txtFc50motivoacesso);
		txtFc50motivoacesso.setBounds(91, 39, 698, 20);

		lblAb83nat5.setText("Motivo do acesso");
		cp.add(lblAb83nat5);
		lblAb83nat5.setBounds(5, 45, 86, 14);

		// Panel7
		panel7.setBorder(new TitledBorder(null, "Acessos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);

		// Spread
		sprAcessos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprAcessos);
		panel7.add(scrollPane1);
		scrollPane1.setBounds(5, 16, 779, 500);

		// Calculo do tamanho do panel
		Dimension dim = new Dimension();
		for (int i = 0; i < panel7.getComponentCount(); i++) {
			Rectangle r = panel7.getComponent(i).getBounds();
			dim.width = Math.max(r.x + r.width, dim.width);
			dim.height = Math.max(r.y + r.height, dim.height);
		}
		Insets insets = panel7.getInsets();
		dim.width += insets.right;
		dim.height += insets.bottom;
		panel7.setMinimumSize(dim);
		panel7.setPreferredSize(dim);

		cp.add(panel7);
		panel7.setBounds(2, 64, 789, 521);

		// Calculo do tamanho inicial da janela
		dim = new Dimension();
		for (int i = 0; i < cp.getComponentCount(); i++) {
			Rectangle r = cp.getComponent(i).getBounds();
			dim.width = Math.max(r.x + r.width, dim.width);
			dim.height = Math.max(r.y + r.height, dim.height);
		}
		insets = cp.getInsets();
		dim.width += insets.right;
		dim.height += insets.bottom;

		cp.setMinimumSize(dim);
		cp.setPreferredSize(dim);

		pack();
		setLocationRelativeTo(getOwner());
		// DAO
		fc50dao = RootDAO.factory.getFc50DAO();
		// Controles de navegação
		controleAb99coletor = new ControleDeNavegacao(Ab99.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer coletor) {
				return ParametrosWhere.createWhere("ab99conteudo = :conteudo " + RootDAO.getWhereEmpresa("AND", Ab99.class, SCA9011.this.getIdClientServer()), "conteudo", Integer.valueOf(1));
			}
		};
		controleAb99coletor.adicionaComponente(nvgAb99coletor, "ab99codigo");
		controleAb99coletor.adicionaComponente(lblAb99coletor, "ab99nome");
		controleFc51tipoacesso = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacesso.adicionaComponente(nvgFc51tipoacesso, "fc51codigo");
		controleFc51tipoacesso.adicionaComponente(lblFc51tipoacesso, "fc51descr");
		// Configuração do spread.
		sprAcessos.adicionaColuna(new ColunaNavegacao().setNome("Acessante").setLarguraTexto(18).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString(70).setNome("Nome do Acessante").setLarguraTexto(70).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(9).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows can only come from import, with no insert, delete or sort, so a row's index stays
		// the order in which its file line was accepted.
		sprAcessos.setPermiteExclusao(false);
		sprAcessos.setPermiteInclusao(false);
		sprAcessos.setPermiteOrdenacao(false);
		sprAcessos.configuraSpread();
		controleFc50acessantespr = new ControleDeNavegacao(Fc50.class);
		// Only the code column is bound with the extra true flag; both columns are filled from the
		// same Fc50 record.
		controleFc50acessantespr.adicionaComponente(sprAcessos, "fc50codigo", "Acessante", true);
		controleFc50acessantespr.adicionaComponente(sprAcessos, "fc50nome", "Nome do Acessante");
		// Inicializa o componente com o foco
		super.setComponenteFocoInicial(nvgAb99coletor);
		super.setFocusOrder(nvgAb99coletor, nvgFc51tipoacesso, txtFc50motivoacesso, btnImportar, btnGravar);
	}

	/**
	 * Runs in a MultitecSwingThread and clears the spread first, so each import replaces the
	 * earlier rows; with no collector or no file path it finishes with an empty spread.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					sprAcessos.apagarSpread();
					TextFile arq = null;
					// Lógica de importação.
					int linha = 0;
					Ab99 ab99 = (Ab99) controleAb99coletor.getObjeto();
					if (ab99 != null && ab99.getAb99txtarq() != null) {
						File txt = new File(ab99.getAb99txtarq());
						// The directory check comes first, so a path that does not exist reaches
						// the second message instead.
						if (txt.isDirectory()) {
							throw new ValidacaoException("Necessário informar um arquivo TXT para importar.");
						}
						if (!txt.exists()) {
							throw new ValidacaoException("O diretório informado é inválido.");
						}
						// The file is closed in the finally block even when parsing or the lookup
						// throws partway through.
						arq = new TextFile(txt, TextFile.TipoArquivo.LEITURA);
						try {
							// Conteúdo, condição e dados
							// (matricula,data,hora)
							int vlCont = Integer.parseInt(ab99.getAb99valcont());
							int vlCond = ab99.getAb99valcond().intValue();
							int vlReg;
							int min, hora, dia, mes, ano;
							while (arq.nextLine()) {
								// Encontra a condição para adicionar ou não no
								// spread.
								vlReg = Integer.parseInt(arq.getSubString(ab99.getAb99valpi(), ab99.getAb99valpi() + ab99.getAb99valtam()));
								// A line that fails the condition is skipped without a message and
								// takes no row index.
								if (isValido(vlCont, vlReg, vlCond)) {
									String trabCod = arq.getSubString(ab99.getAb99trabpi(), ab99.getAb99trabpi() + ab99.getAb99trabtam()).trim();
									min = Integer.parseInt(arq.getSubString(ab99.getAb99minpi(), ab99.getAb99minpi() + ab99.getAb99mintam()));
									hora = Integer.parseInt(arq.getSubString(ab99.getAb99horapi(), ab99.getAb99horapi() + ab99.getAb99horatam()));
									dia = Integer.parseInt(arq.getSubString(ab99.getAb99diapi(), ab99.getAb99diapi() + ab99.getAb99diatam()));
									mes = Integer.parseInt(arq.getSubString(ab99.getAb99mespi(), ab99.getAb99mespi() + ab99.getAb99mestam()));
									ano = Integer.parseInt(arq.getSubString(ab99.getAb99anopi(), ab99.getAb99anopi() + ab99.getAb99anotam()));
									// Values from 0 to 99 become 2000 to 2099, so 24 becomes 2024
									// and 07 becomes 2007. Any other value is used as read.
									if (ano >= 0 && ano <= 99) {
										ano = 2000 + ano;
									}
									// The calendar starts at the current time, so every field down
									// to milliseconds is set so that only values from the file
									// remain.
									Calendar c = new GregorianCalendar();
									c.set(Calendar.YEAR, ano);
									// O calendário conta meses de zero a onze,
									// equivalendo de janeiro a dezembro,
									// portanto subtraímos um do valor mes para
									// que a operação seja executada
									// corretamente.
									c.set(Calendar.MONTH, mes - 1);
									c.set(Calendar.DAY_OF_MONTH, dia);
									c.set(Calendar.HOUR_OF_DAY, hora);
									c.set(Calendar.MINUTE, min);
									c.set(Calendar.SECOND, 0);
									c.set(Calendar.MILLISECOND, 0);
									// The code is trimmed before the lookup; a single unknown code
									// aborts the whole import with ValidacaoCadastroException.
									Fc50 fc50 = fc50dao.findByUniqueKey(trabCod);
									if (fc50 != null) {
										// linha counts only accepted rows and the spread was
										// cleared at the start, so linha is the index of the row
										// just added.
										sprAcessos.addRow();
										controleFc50acessantespr.setObjetoIdSpread(fc50.getFc50id(), linha);
										// The same instant is stored twice, as Date for the Data
										// column and as Time for the Hora column; the save reads
										// them back with getValorDate and getValorTime.
										sprAcessos.setValueAt(new Date(c.getTimeInMillis()), linha, "Data");
										sprAcessos.setValueAt(new Time(c.getTimeInMillis()), linha, "Hora");
										sprAcessos.setValueAt(fc50, linha, "Instancia");
										linha++;
									} else {
										throw new ValidacaoCadastroException("Código " + trabCod + " não encontrado no cadastro de acessantes.");
									}
								}
							}
						} finally {
							if (arq != null) {
								arq.close();
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (IOException x) {
			Mensagem.exibirMensagem(x.getMessage(), TipoMensagem.ERROR);
		} catch (ValidacaoException x) {
			Mensagem.exibirMensagem(x.getMessage(), TipoMensagem.WARNING);
			sprAcessos.apagarSpread();
		} catch (Exception x) {
			TelaErro.trataErro(x, "Erro ao importar acessos.");
		}
	}

	/**
	 * Checks run in order: at least one row, then an access type, then the user's confirmation;
	 * the spread is cleared and success shown only when iniciaExecucao returns true.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (sprAcessos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário importar um acesso para gravar.", TipoMensagem.WARNING);
				return;
			}
			if (((Fc51) controleFc51tipoacesso.getObjeto()) == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo de acesso.", TipoMensagem.WARNING);
				nvgFc51tipoacesso.requestFocus();
				return;
			}
			if (Mensagem.exibirMensagem("Confirma a gravação do arquivo Txt?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Builds one row per spread row in spread order, with columns fc50, data and
					// hora in that order.
					MultiMap mp = new MultiMap("fc50, data, hora");
					for (int i = 0; i < sprAcessos.getRowCount(); i++) {
						mp.addRow(new Object[] { sprAcessos.getValueAt(i, "Instancia"), sprAcessos.getValorDate(i, "Data"), sprAcessos.getValorTime(i, "Hora") });
					}
					SCA9011BO sca9011bo = ProcessoMultitec.factory.getSCA9011BO();
					sca9011bo.setControleThread(getControleThread());
					sca9011bo.gravarAcessosImportados(mp, (Fc51) controleFc51tipoacesso.getObjeto(), txtFc50motivoacesso.getValorString());
					// Backup do Arquivo
					atualizarBackupArquivos();
					return true;
				};
			}.iniciaExecucao()) {
				sprAcessos.apagarSpread();
				Mensagem.exibirMensagem("Acessos gravados com sucesso.");
			}
		} catch (ValidacaoException x) {
			Mensagem.exibirMensagem(x.getMessage(), TipoMensagem.WARNING);
		} catch (Exception x) {
			TelaErro.trataErro(x, "Erro ao gravar acessos.");
		}
	}

	/**
	 * Método responsável por fazer o backup de arquivos importados.
	 */
	public void atualizarBackupArquivos() {
		// With no collector selected, or no file path, a directory path, a missing file or no
		// backup directory, the method returns and the file stays where it is.
		File txt = null;
		Ab99 ab99 = (Ab99) controleAb99coletor.getObjeto();
		if (ab99 != null) {
			if (ab99.getAb99txtarq() == null) {
				return;
			}
			txt = new File(ab99.getAb99txtarq());
			if (txt.isDirectory()) {
				return;
			}
			if (!txt.exists()) {
				return;
			}
			if (ab99.getAb99txtcop() == null) {
				return;
			}
			File dir = new File(ab99.getAb99txtcop());
			// When the backup directory is missing the user is asked; answering no returns before
			// anything is moved or deleted.
			if (!dir.exists()) {
				if (Mensagem.exibirMensagem("O diretório especificado não existe, deseja criá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
				dir.mkdirs();
			}
			// The backup name is a fourteen-digit day, month, year, hour, minute and second stamp
			// followed by the original file name.
			SimpleDateFormat f = new SimpleDateFormat("ddMMyyyyHHmmss");
			String name = f.format(new Date());
			// Cria o arquivo de backup com o mesmo nome do original, prefixado pela data.
			File arq = new File(dir.getPath(), name + txt.getName());
			// A backup with the same name is removed first so that renameTo does not meet an
			// existing target.
			if (arq.exists()) {
				arq.delete();
			}
			// Move o arquivo de origem para o backup.
			if (!txt.renameTo(arq)) {
				Mensagem.exibirMensagem("Não foi possível mover o arquivo " + txt.getPath() + " para o diretório de backup.", TipoMensagem.WARNING);
			}
			// Verifica a quantidade de arquivos no diretório de backup.
			File[] fls = new File(ab99.getAb99txtcop()).listFiles();
			// Pruning starts only when the directory holds more entries than ab99txtqtcop;
			// listFiles returns null for an unreadable path, and that case is skipped.
			if (fls != null && fls.length > ab99.getAb99txtqtcop()) {
				// Orders entries by the string lastModified/name in reverse, newest first when the
				// timestamps have the same number of digits, so last() is the oldest. The name is
				// added so that two files with the same time do not compare equal, since TreeSet
				// would drop one of them.
				TreeSet<File> files = new TreeSet<File>(new Comparator<File>() {
					@Override
					public int compare(File arg0, File arg1) {
						String str1 = arg0.lastModified() + "/" + arg0.getName();
						String str2 = arg1.lastModified() + "/" + arg1.getName();
						return str2.compareTo(str1);
					}
				});
				for (File file : fls) {
					files.add(file);
				}
				// Percorre o tree e apaga os arquivos.
				int size = files.size() - ab99.getAb99txtqtcop();
				for (int i = 0; i < size; i++) {
					// Rebuilds the path from the backup directory and the entry's name, then drops
					// that entry so the next last() is the next oldest.
					arq = new File(ab99.getAb99txtcop(), files.last().getName());
					arq.delete();
					files.remove(files.last());
				}
			}
		}
	}

	/**
	 * Realiza a validação por condição
	 * 
	 * @param conteudo valor de referência do coletor
	 * @param conteudoArquivo valor lido do arquivo
	 * @param condicao código da condição de comparação
	 * @return true se o valor do arquivo atende à condição
	 */
	public boolean isValido(int conteudo, int conteudoArquivo, int condicao) {
		boolean isValido = false;
		// 0 -> Igual(=), 1 ->Diferente(<>), 2 -> Maior Igual(>=), 3 -> Menor
		// Igual(<=), 4 -> Maior(>), 5 -> Menor(<)
		if (condicao == 0) {
			if (conteudo == conteudoArquivo) {
				isValido = true;
			}
		} else if (condicao == 1) {
			if (conteudo != conteudoArquivo) {
				isValido = true;
			}
		} else if (condicao == 2) {
			if (conteudoArquivo >= conteudo) {
				isValido = true;
			}
		} else if (condicao == 3) {
			if (conteudoArquivo <= conteudo) {
				isValido = true;
			}
		} else if (condicao == 4) {
			if (conteudoArquivo > conteudo) {
				isValido = true;
			}
		} else if (condicao == 5) {
			if (conteudoArquivo < conteudo) {
				isValido = true;
			}
		}
		return isValido;
	}

	/**
	 * The getters return the components built in initComponents, not copies.
	 */
	public Button getBtnImportar() {
		return btnImportar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb99coletor() {
		return nvgAb99coletor;
	}

	public Label getLblAb99coletor() {
		return lblAb99coletor;
	}

	public Label getLblAb83gi() {
		return lblAb83gi;
	}

	public TextFieldNavegacao getNvgFc51tipoacesso() {
		return nvgFc51tipoacesso;
	}

	public Label getLblFc51tipoacesso() {
		return lblFc51tipoacesso;
	}

	public TextFieldString getTxtFc50motivoacesso() {
		return txtFc50motivoacesso;
	}

	public Label getLblAb83nat5() {
		return lblAb83nat5;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAcessos() {
		return sprAcessos;
	}
}
