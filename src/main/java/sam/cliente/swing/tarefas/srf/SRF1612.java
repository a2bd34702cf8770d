/*
 * Lists the MDF-e return files found in the directory named by the PATHMDFERET parameter,
 * refreshes that list every 10 seconds, and processes the listed returns when the user asks.
 * windowLoad reads and checks both directories, sets emExecucao and starts the polling thread.
 * Each pass runs exibirRegistros on the event thread unless pausarExecucao is set; exibirRegistros
 * asks the business object to read the directory, sorts the results, fills sprRetorno as filtered
 * by the two checkboxes, and lists failed files in sprErros. processarMDFEs sends the rows
 * currently shown, with the backup directory, to the business object and then refreshes. Closing,
 * hiding or disposing the window clears emExecucao, which ends the polling loop.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1612BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea70;

public class SRF1612 extends TelaProcesso {
	/**
	 * Milliseconds the polling thread sleeps after each pass, so the list reloads about every 10
	 * seconds.
	 */
	private static final int INTERVALO_VERIFICACAO = 10000;
	private Panel panel3;
	private ScrollPane scrollPane2;
	private Spread sprRetorno;
	private Label label1;
	private Button btnEmitirDamdfe;
	private CheckBox chkAtualizarAutomativamente;
	private ScrollPane scrollPane1;
	private Spread sprErros;
	private Button btnProcessar;
	private CheckBox chkAutorizadas;
	private CheckBox chkNaoAutorizadas;

	private Ab01DAO ab01Dao;

	/**
	 * Loop condition of the polling thread; volatile so that writes made on the event thread
	 * (dispose, setVisible(false), closing, or a failed refresh) reach it. Set true only in
	 * windowLoad, after both directories pass their checks.
	 */
	private volatile boolean emExecucao;
	/**
	 * While true, the polling thread keeps looping but skips the refresh. It is set by the
	 * auto-update checkbox and while processing is confirmed and run.
	 */
	protected boolean pausarExecucao = false;

	private SRF1612BO srf1612bo;

	/**
	 * Read from PATHMDFERET in windowLoad and scanned on every refresh.
	 */
	private String pathMDFeRet;
	/**
	 * Read from PATHMDFERETBACKUP and passed to processarRetornos; windowLoad rejects it when it
	 * equals pathMDFeRet as text.
	 */
	protected String pathMDFeRetBackup;

	public SRF1612(Frame pai) {
		super(pai);

		setTitle("SRF1612 - Gerenciador de Tráfego de MDF-e");

		initComponents();
	}

	/**
	 * Builds the same window as the Frame constructor, but modal, so the owning dialog is blocked
	 * while this one is open.
	 */
	public SRF1612(Dialog pai) {
		super(pai);
		setModal(true);

		setTitle("SRF1612 - Gerenciador de Tráfego de MDF-e");

		initComponents();
	}

	/**
	 * Places components at fixed bounds under null layouts, then gets the DAO and business object
	 * and declares the grid columns. The column names declared here are the keys used by every
	 * getValueAt and setValueAt call, so renaming one means changing each lookup.
	 */
	protected void initComponents() {
		this.panel3 = new Panel();
		this.scrollPane2 = new ScrollPane();
		this.sprRetorno = new Spread();
		this.label1 = new Label();
		this.btnEmitirDamdfe = new Button();
		this.chkAtualizarAutomativamente = new CheckBox();
		this.scrollPane1 = new ScrollPane();
		this.sprErros = new Spread();
		this.btnProcessar = new Button();
		this.chkAutorizadas = new CheckBox();
		this.chkNaoAutorizadas = new CheckBox();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		this.panel3.setBorder(new TitledBorder(null, "Retorno dos MDF-e's", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel3.setLayout(null);

		// Keeps each column at its declared text width instead of squeezing all columns into the
		// visible area.
		this.sprRetorno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprRetorno.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				SRF1612.this.sprRetornoMouseClicked(e);
			}
		});
		this.scrollPane2.setViewportView(this.sprRetorno);

		this.panel3.add(this.scrollPane2);
		this.scrollPane2.setBounds(5, 15, 987, 513);

		this.label1.setText("<html><b>Dê duplo clique para acessar o MDF-e.</b><html>");
		this.panel3.add(this.label1);
		this.label1.setBounds(new Rectangle(new Point(779, 529), this.label1.getPreferredSize()));

		// A null layout gives the panel no size of its own, so it is taken as the furthest right
		// and bottom edge of any child plus the right and bottom insets; for example, scrollPane2
		// alone reaches 5+987=992 wide and 15+513=528 high, and the label below it pushes the
		// height past 529.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < this.panel3.getComponentCount(); i++) {
			Rectangle bounds = this.panel3.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = this.panel3.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		this.panel3.setMinimumSize(preferredSize);
		this.panel3.setPreferredSize(preferredSize);

		contentPane.add(this.panel3);
		this.panel3.setBounds(2, 24, 998, 547);

		this.btnEmitirDamdfe.setText("Emitir DAMDFE");
		this.btnEmitirDamdfe.setMnemonic('D');
		this.btnEmitirDamdfe.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SRF1612.this.btnEmitirDamdfeActionPerformed(e);
			}
		});

		contentPane.add(this.btnEmitirDamdfe);
		this.btnEmitirDamdfe.setBounds(875, 645, 121, 27);

		this.chkAtualizarAutomativamente.setText("Atualizar lista automaticamente");
		this.chkAtualizarAutomativamente.setSelectDefault(true);
		// Right-to-left orientation puts the box after the text, next to the window's right edge.
		this.chkAtualizarAutomativamente.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		this.chkAtualizarAutomativamente.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				SRF1612.this.chkAtualizarAutomativamenteItemStateChanged(e);
			}
		});
		contentPane.add(this.chkAtualizarAutomativamente);
		this.chkAtualizarAutomativamente.setBounds(772, 5, 225, 15);

		this.scrollPane1.setBorder(new TitledBorder(null, "XML's com Erros de Processamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.scrollPane1.setViewportView(this.sprErros);

		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(2, 571, 683, 109);

		this.btnProcessar.setText("Processar Retorno");
		this.btnProcessar.setMnemonic('P');
		this.btnProcessar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				SRF1612.this.btnProcessarActionPerformed(e);
			}
		});
		contentPane.add(this.btnProcessar);
		this.btnProcessar.setBounds(875, 610, 121, 30);

		this.chkAutorizadas.setText("Autorizados");
		this.chkAutorizadas.setSelected(true);
		this.chkAutorizadas.setSelectDefault(true);
		contentPane.add(this.chkAutorizadas);
		this.chkAutorizadas.setBounds(5, 5, this.chkAutorizadas.getPreferredSize().width, 15);

		this.chkNaoAutorizadas.setText("Não Autorizados");
		this.chkNaoAutorizadas.setSelectDefault(true);
		contentPane.add(this.chkNaoAutorizadas);
		this.chkNaoAutorizadas.setBounds(100, 5, this.chkNaoAutorizadas.getPreferredSize().width, 15);

		// Same bounding-box sizing for the content pane; pack() then sizes the window from it, so
		// this must run after every component has its bounds.
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds2 = contentPane.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds2.x + bounds2.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds2.y + bounds2.height, preferredSize2.height);
		}
		Insets insets2 = contentPane.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		contentPane.setMinimumSize(preferredSize2);
		contentPane.setPreferredSize(preferredSize2);
		pack();
		setLocationRelativeTo(getOwner());

		// windowLoad, exibirRegistros and processarMDFEs all depend on these two being set here.
		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.srf1612bo = ProcessoMultitec.factory.getSRF1612BO();

		this.sprRetorno.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		this.sprRetorno.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(5).setEditavel(false));
		this.sprRetorno.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
		this.sprRetorno.adicionaColuna(new ColunaString().setNome("UF").setLarguraTexto(25).setEditavel(false));
		this.sprRetorno.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(30).setEditavel(false));
		this.sprRetorno.adicionaColuna(new ColunaInteger().setNome("Cod").setLarguraTexto(4).setEditavel(false));
		this.sprRetorno.adicionaColuna(new ColunaString().setNome("Status do Retorno").setLarguraTexto(70).setEditavel(false));
		// Hidden column holding the XML value from the business object's map; processarMDFEs casts
		// it back to File.
		this.sprRetorno.adicionaColuna(new ColunaObject().setNome("XML").setVisivel(false));
		// Holds the Ea70 itself; the double-click handler and processarMDFEs read it back by this
		// name.
		this.sprRetorno.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprRetorno.setPermiteExclusao(false);
		this.sprRetorno.setPermiteInclusao(false);
		this.sprRetorno.configuraSpread();

		this.sprErros.adicionaColuna(new ColunaString().setNome("XML").setLarguraTexto(53).setEditavel(false));
		this.sprErros.adicionaColuna(new ColunaString().setNome("Erro").setLarguraTexto(60).setEditavel(false));
		this.sprErros.setPermiteExclusao(false);
		this.sprErros.setPermiteInclusao(false);
		this.sprErros.configuraSpread();
	}

	@Override
	protected void windowLoad() {
		this.pathMDFeRet = this.ab01Dao.findOneStringByCcp("PATHMDFERET", "SRF");

		this.pathMDFeRetBackup = this.ab01Dao.findOneStringByCcp("PATHMDFERETBACKUP", "SRF");

		// Each failed check shows a warning and disposes the window before emExecucao is set, so
		// the polling thread is never started.
		if (this.pathMDFeRet == null) {
			Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHMDFERET - SRF.", TipoMensagem.WARNING);
			dispose();
			return;
		}

		String verificaPath = this.pathMDFeRet;
		File arqPathMDFeRet = new File(verificaPath);
		if (!arqPathMDFeRet.isDirectory()) {
			Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHMDFERET' não encontrado.", TipoMensagem.WARNING);
			dispose();
			return;
		}
		if (!arqPathMDFeRet.exists()) {
			Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
			dispose();
			return;
		}
		if (this.pathMDFeRetBackup == null) {
			Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHMDFERETBACKUP - SRF.", TipoMensagem.WARNING);
			dispose();
			return;
		}
		verificaPath = this.pathMDFeRetBackup;
		arqPathMDFeRet = new File(verificaPath);
		if (!arqPathMDFeRet.isDirectory()) {
			Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHMDFERETBACKUP' não encontrado.", TipoMensagem.WARNING);
			dispose();
			return;
		}
		if (!arqPathMDFeRet.exists()) {
			Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
			dispose();
			return;
		}
		if (this.pathMDFeRetBackup.equals(this.pathMDFeRet)) {
			Mensagem.exibirMensagem(
					"Os diretórios de retorno e backup de NFe devem ser diferentes, favor verificar os parâmetros 'PATHNFERET' e 'PATHNFERETBACKUP'.", 
					TipoMensagem.WARNING);
			dispose();
			return;
		}
		// emExecucao must be true before the thread starts, or its loop condition is false and it
		// exits at once.
		this.emExecucao = true;
		iniciarVerificacao();
	}

	private void sprRetornoMouseClicked(MouseEvent e) {
		// Only a double click opens a record: the Ea70 of the selected row is read from the hidden
		// "Instancia" column and SRF1601 is opened with it. Any exception raised along the way is
		// reported through TelaErro instead of escaping to the event thread.
		if (e.getClickCount() == 2) {
			try {
				Ea70 ea70 = (Ea70) this.sprRetorno.getValueAt(this.sprRetorno.getSelectedRow(), "Instancia");
				if (ea70 != null) {
					SRF1601 tela = new SRF1601(this, ea70);
					tela.setVisible(true);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao carregar tarefa - SRF1601.");
			}
		}
	}

	/**
	 * Opens SRF1620 with this window as its owner; a failure to build or show it is reported
	 * through TelaErro.
	 */
	private void btnEmitirDamdfeActionPerformed(ActionEvent e) {
		try {
			SRF1620 damdfe = new SRF1620(this);
			damdfe.setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tarefa - SRF1620.");
		}
	}

	/**
	 * Pauses polling before the confirmation so the list cannot change while the user decides. The
	 * finally clears the pause only when auto-update is checked; processarMDFEs, when it runs,
	 * also clears it in its own finally.
	 */
	private void btnProcessarActionPerformed(ActionEvent e) {
		this.pausarExecucao = true;
		try {
			if (Mensagem.exibirMensagem("Confirma processamento dos MDF-e's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			processarMDFEs();
		} finally {
			if (this.chkAtualizarAutomativamente.isSelected())
				this.pausarExecucao = false;
		}
	}

	/**
	 * The loop condition is checked once per pass, so after the window closes the thread may
	 * finish a sleep of up to 10 seconds before it stops.
	 */
	public void iniciarVerificacao() {
		// Atualiza a lista periodicamente enquanto a tela estiver em execução
		new Thread() {
			@Override
			public void run() {
				while (SRF1612.this.emExecucao)
					try {
						// The refresh changes the grids and the button the user works with, so it
						// runs on the Swing event thread; this thread waits for it, then sleeps.
						SwingUtilities.invokeAndWait(new Runnable() {
							@Override
							public void run() {
								try {
									if (!SRF1612.this.pausarExecucao) {
										// While the button is disabled, processarMDFEs returns
										// without doing anything, so processing cannot start in
										// the middle of a refresh.
										SRF1612.this.btnProcessar.setEnabled(false);
										SRF1612.this.exibirRegistros();
										SRF1612.this.btnProcessar.setEnabled(true);
									}
								} catch (Exception e) {
									// A failed refresh stops polling for good by clearing
									// emExecucao; the window stays open, but the list no longer
									// updates.
									TelaErro.trataErro(e, "Erro ao verificar retornos das NFe's.");
									SRF1612.this.emExecucao = false;
								}
							}
						});
					} catch (Exception e) {
						// The refresh reports its own failures above; only the wait itself can end here.
					} finally {
						// Sleeping in finally makes every pass wait, even when invokeAndWait
						// throws; an interrupt only cuts that one wait short.
						try {
							Thread.sleep(SRF1612.INTERVALO_VERIFICACAO);
						} catch (Exception ex) {
						}
					}
			}
		}.start();
	}

	/**
	 * Rebuilds both grids from scratch. verificarXMLRetornoMDFe returns a map from each Ea70 to
	 * its XML value and fills erros, whose keys are shown under "XML" and whose values are shown
	 * under "Erro" in sprErros.
	 */
	protected synchronized void exibirRegistros() throws Exception {
		Map erros = new HashMap();
		Map registros = this.srf1612bo.verificarXMLRetornoMDFe(this.pathMDFeRet, erros);

		// The comparator orders by number, then by id, so two MDF-e with the same number but a
		// different series both show (a TreeSet drops entries that compare as equal). A null
		// number throws.
		TreeSet ts = new TreeSet(new Comparator<Ea70>() {
			@Override
			public int compare(Ea70 mdf1, Ea70 mdf2) {
				int c = mdf1.getEa70num().compareTo(mdf2.getEa70num());
				return c != 0 ? c : mdf1.getEa70id().compareTo(mdf2.getEa70id());
			}
		});
		// Only the keys are sorted; each row's file is fetched back with registros.get, which uses
		// the map's own lookup and not this comparator.
		ts.addAll(registros.keySet());

		this.sprRetorno.apagarSpread();
		// Counts only the rows actually added, so row indexes stay contiguous when filtered
		// records are skipped.
		int linha = 0;
		for (Iterator<Ea70> i = ts.iterator(); i.hasNext();) {
			Ea70 ea70 = i.next();

			// Return codes 100, 101, 103, 132 and 135 count as authorized, and every other code
			// does not; a null code throws here.
			boolean autorizada = (ea70.getEa70codvalid().equals(Integer.valueOf(100))) || (ea70.getEa70codvalid().equals(Integer.valueOf(101))) || (ea70.getEa70codvalid().equals(Integer.valueOf(103))) || (ea70.getEa70codvalid().equals(Integer.valueOf(132)))
					|| (ea70.getEa70codvalid().equals(Integer.valueOf(135)));
			// Authorized rows show only when "Autorizados" is checked, and the others only when
			// "Não Autorizados" is checked. With the defaults, only Autorizados checked, code 100
			// is shown and any other code is hidden; with both unchecked the grid stays empty.
			if (((!autorizada) || (this.chkAutorizadas.isSelected())) && ((autorizada) || (this.chkNaoAutorizadas.isSelected()))) {
				this.sprRetorno.addRow();
				if (autorizada) {
					// Authorized rows are painted green, the others red.
					this.sprRetorno.setRowColor(linha, null, new Color(8, 163, 128));
				} else {
					this.sprRetorno.setRowColor(linha, null, new Color(255, 50, 50));
				}
				this.sprRetorno.setValueAt(ea70.getEa70num(), linha, "Número");
				this.sprRetorno.setValueAt(ea70.getEa70serie(), linha, "Série");
				this.sprRetorno.setValueAt(ea70.getEa70dtemis(), linha, "Emissão");
				// Joins two fields of the unloading-state object with "-"; unlike the vehicle on
				// the next line, that object is not null-checked.
				this.sprRetorno.setValueAt(ea70.getAa60ByEa70ufdescarrega().getAa60uf() + "-" + ea70.getAa60ByEa70ufdescarrega().getAa60nome(), linha, "UF");
				this.sprRetorno.setValueAt(ea70.getAa85ByEa70veiculo1() == null ? null : ea70.getAa85ByEa70veiculo1().getAa85nome(), linha, "Veículo");
				this.sprRetorno.setValueAt(ea70.getEa70codvalid(), linha, "Cod");
				this.sprRetorno.setValueAt(ea70.getEa70descrvalid(), linha, "Status do Retorno");
				this.sprRetorno.setValueAt(registros.get(ea70), linha, "XML");
				this.sprRetorno.setValueAt(ea70, linha, "Instancia");
				linha++;
			}
		}
		// Error rows follow the HashMap's iteration order, unsorted; col is the row index.
		this.sprErros.apagarSpread();
		int col = 0;
		for (Iterator it = erros.keySet().iterator(); it.hasNext();) {
			String erro = (String) it.next();
			this.sprErros.addRow();
			this.sprErros.setValueAt(erro, col, "XML");
			this.sprErros.setValueAt(erros.get(erro), col, "Erro");
			this.sprErros.setRowColor(col, null, new Color(255, 50, 50));
			col++;
		}
	}

	/**
	 * Returns at once while the button is disabled. Only the rows currently shown are collected,
	 * so records hidden by the checkboxes are not processed; for example, with "Não Autorizados"
	 * unchecked, only authorized returns are sent.
	 */
	public void processarMDFEs() {
		try {
			if (!this.btnProcessar.isEnabled()) {
				return;
			}
			this.pausarExecucao = true;

			Map ea70s = new HashMap();
			for (int i = 0; i < this.sprRetorno.getRowCount(); i++) {
				// Maps each row's Ea70 to the File in its hidden "XML" column; two rows whose Ea70
				// are equal keep only the last file.
				ea70s.put((Ea70) this.sprRetorno.getValueAt(i, "Instancia"), (File) this.sprRetorno.getValueAt(i, "XML"));
			}

			// Runs the processing inside a MultitecSwingThread with the message "Aguarde...",
			// first handing the thread's control object to the business object, which then
			// receives the collected map and the backup directory.
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF1612.this.srf1612bo.setControleThread(getControleThread());
					SRF1612.this.srf1612bo.processarRetornos(ea70s, SRF1612.this.pathMDFeRetBackup);
					return true;
				}
			}.iniciaExecucao();

			// Reloads the grids after iniciaExecucao returns.
			exibirRegistros();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			return;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao processar NFe.");
			return;
		} finally {
			this.pausarExecucao = false;
		}
	}

	/**
	 * Unchecking pauses polling; checking it again lets the next pass refresh, within about 10
	 * seconds.
	 */
	private void chkAtualizarAutomativamenteItemStateChanged(ItemEvent e) {
		this.pausarExecucao = (!this.chkAtualizarAutomativamente.isSelected());
	}

	/**
	 * dispose, setVisible(false) and super_closed all clear emExecucao, so the polling thread
	 * leaves its loop at its next check.
	 */
	@Override
	public void dispose() {
		super.dispose();
		this.emExecucao = false;
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (!visible)
			this.emExecucao = false;
	}

	/**
	 * Called with a WindowEvent; it only stops polling.
	 */
	@Override
	protected void super_closed(WindowEvent e) {
		this.emExecucao = false;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public ScrollPane getScrollPane2() {
		return this.scrollPane2;
	}

	/**
	 * Returns the polling interval in milliseconds, the same 10000 held in INTERVALO_VERIFICACAO.
	 */
	public static int getINTERVALO_VERIFICACAO() {
		return 10000;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public CheckBox getChkAtualizarAutomativamente() {
		return this.chkAtualizarAutomativamente;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public Spread getSprErros() {
		return this.sprErros;
	}

	public Button getBtnProcessar() {
		return this.btnProcessar;
	}

	public CheckBox getChkAutorizadas() {
		return this.chkAutorizadas;
	}

	public CheckBox getChkNaoAutorizadas() {
		return this.chkNaoAutorizadas;
	}

	public boolean isEmExecucao() {
		return this.emExecucao;
	}

	/**
	 * True while polling skips its refresh because of the checkbox or a processing run.
	 */
	public boolean isPausarExecucao() {
		return this.pausarExecucao;
	}
}
