/*
 * Hosts several decision cubes as internal frames inside a full-screen modal dialog, and lets the
 * user open cubes, cascade or tile them, and save, load or delete a named layout of their
 * positions and sizes. Each cube goes through abrir, which loads the Ac01 record for the logged
 * user, wraps it in SCD0101Inner and CuboInternalFrame, and adds it to desktopPanel. The ac10
 * field holds the current layout: selecionarLayout and a successful save set it, while the
 * new-layout and delete actions clear it. The fixed Layout menu items carry names so that
 * excluirMenuLayoutSelecionado can tell them apart from the unnamed item that shows the current
 * layout's name.
 */
package sam.cliente.swing.tarefas.scd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Set;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.cubo.ui.CuboInternalFrame;
import sam.cliente.swing.kernel.cubo.ui.window.AbrirCuboDialog;
import sam.dao.scd.Ac01DAO;
import sam.dao.scd.Ac10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.scd.Ac01;
import sam.vo.scd.Ac10;
import sam.vo.scd.Ac101;

public class SCD0101 extends JDialog {

	private JMenuBar menuBar1;

	private JMenu menu1;

	private JMenuItem mniAbrir;
	
	private JMenu menu2;

	private JMenuItem mniCascata;

	private JMenuItem mni2Colunas;

	private JMenuItem mni2Linhas;

	private JMenuItem mni2x2;

	private JMenuItem mni4x4;

	private JMenuItem mni6x6;

	private JMenu mnuLayout;

	private JMenuItem mniNovo;

	private JMenuItem mniCarregarLayout;

	private JMenuItem mniSalvarLayout;

	private JMenuItem mniExcluir;

	private JDesktopPane desktopPanel;

	// Atributo para guardar o layout utilizado se houver.
	private Ac10 ac10;

	public SCD0101(Frame owner) {
		super(owner);
		initComponents();
	}

	private void initComponents() {
		// Inicialização dos componentes.
		menuBar1 = new JMenuBar();
		menu1 = new JMenu();
		mniAbrir = new JMenuItem();
		menu2 = new JMenu();
		mniCascata = new JMenuItem();
		mni2Colunas = new JMenuItem();
		mni2Linhas = new JMenuItem();
		mni2x2 = new JMenuItem();
		mni4x4 = new JMenuItem();
		mni6x6 = new JMenuItem();
		mnuLayout = new JMenu();
		mniNovo = new JMenuItem();
		mniCarregarLayout = new JMenuItem();
		mniSalvarLayout = new JMenuItem();
		mniExcluir = new JMenuItem();
		desktopPanel = new JDesktopPane();
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Because the dialog is modal, setVisible on it blocks its caller until the dialog is
		// disposed.
		setModal(true);
		setResizable(false);
		setTitle("SCD0101-Visualizador de Cubos de Decis\u00E3o Multiplos");
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		// MENU 1 - ARQUIVO.
		menu1.setText("Arquivo");
		menu1.setMnemonic('A');
		mniAbrir.setText("Abrir");
		mniAbrir.setMnemonic('R');
		mniAbrir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
				ActionEvent.CTRL_MASK));
		mniAbrir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniAbrirActionPerformed(e);
			}
		});
		menu1.add(mniAbrir);
		menuBar1.add(menu1);
		// MENU 2 - JANELAS.
		menu2.setText("Janelas");
		menu2.setMnemonic('J');
		mniCascata.setText("Cascata");
		mniCascata.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniCascataActionPerformed(e);
			}
		});
		menu2.add(mniCascata);
		mni2Colunas.setText("2 Colunas");
		mni2Colunas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mni2ColunasActionPerformed(e);
			}
		});
		menu2.add(mni2Colunas);
		mni2Linhas.setText("2 Linhas");
		mni2Linhas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mni2LinhasActionPerformed(e);
			}
		});
		menu2.add(mni2Linhas);
		mni2x2.setText("2 x 2");
		mni2x2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mni2x2ActionPerformed(e);
			}
		});
		menu2.add(mni2x2);
		mni4x4.setText("4 x 4");
		mni4x4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mni4x4ActionPerformed(e);
			}
		});
		menu2.add(mni4x4);
		mni6x6.setText("6 x 6");
		mni6x6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mni6x6ActionPerformed(e);
			}
		});
		menu2.add(mni6x6);
		menuBar1.add(menu2);
		// MENU TIPO - LAYOUT
		mnuLayout.setText("Layout");
		mnuLayout.setMnemonic('L');
		mniNovo.setText("Novo Layout");
		mniNovo.setName("novo");
		mniNovo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniNovoActionPerformed(e);
			}
		});
		mnuLayout.add(mniNovo);
		mniCarregarLayout.setText("Carregar Layout");
		mniCarregarLayout.setName("carregar");
		mniCarregarLayout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniCarregarLayoutActionPerformed(e);
			}
		});
		mnuLayout.add(mniCarregarLayout);
		mniSalvarLayout.setText("Salvar Layout");
		mniSalvarLayout.setName("salvar");
		mniSalvarLayout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniSalvarLayoutActionPerformed(e);
			}
		});
		mnuLayout.add(mniSalvarLayout);
		mniExcluir.setText("Excluir Layout");
		mniExcluir.setName("excluir");
		mniExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniExcluirActionPerformed(e);
			}
		});
		mnuLayout.add(mniExcluir);
		mnuLayout.addSeparator();
		menuBar1.add(mnuLayout);
		setJMenuBar(menuBar1);
		contentPane.add(desktopPanel, BorderLayout.CENTER);
		setLocationRelativeTo(getOwner());
		// The bounds are then forced to the whole screen at 0,0, which overrides the relative
		// placement set just above.
		Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
		this.setBounds(0, 0, tela.width, tela.height);
	}

	private void thisWindowOpened(WindowEvent e) {
	}

	/**
	 * A null selected id is treated as no choice, and the chooser dialog is disposed in both
	 * branches; on a choice the cube opens with its packed default size.
	 */
	private void mniAbrirActionPerformed(ActionEvent e) {
		try {
			// Setando o cursor como sendo de espera.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AbrirCuboDialog dialog = new AbrirCuboDialog(this);
			dialog.setVisible(true);
			if (dialog.getIdSelecionado() != null) {
				abrir(dialog.getIdSelecionado());
				dialog.dispose();
			} else {
				dialog.dispose();
			}

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir arquivo");
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void mniCascataActionPerformed(ActionEvent e) {
		try {
			// Setando o cursor como sendo de espera.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Component[] frames = desktopPanel.getComponents();
			// Cascading only happens with two or more components on the desktop.
			if (frames.length > 1) {
				for (int i = 0; i < frames.length; i++) {
					if (frames[i] instanceof JInternalFrame) {
						((JInternalFrame) frames[i])
								.setSize(new Dimension(800, 600));
						((JInternalFrame) frames[i]).setLocation((i * 50),
								(i * 50));
						((JInternalFrame) frames[i]).setSelected(true);
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao manipular Janelas");
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * The arguments are rows first, then columns, so two columns means one row by two columns.
	 */
	private void mni2ColunasActionPerformed(ActionEvent e) {
		// Organizar as telas em 2 Colunas.
		manipularTelas(1, 2);
	}

	private void mni2LinhasActionPerformed(ActionEvent e) {
		// Organizar as telas em 2 Linhas.
		manipularTelas(2, 1);
	}

	private void mni2x2ActionPerformed(ActionEvent e) {
		// Organizar as telas em 2 Linhas e 2 Colunas.
		manipularTelas(2, 2);
	}

	private void mni4x4ActionPerformed(ActionEvent e) {
		// Organizar as telas em 4 Linhas e 4 Colunas.
		manipularTelas(4, 4);
	}

	private void mni6x6ActionPerformed(ActionEvent e) {
		// Organizar as telas em 6 Linhas e 6 Colunas.
		manipularTelas(6, 6);
	}

	/**
	 * Only the screen is reset: the layout is detached, its menu entry is removed and every cube
	 * frame is disposed, but nothing is deleted from storage.
	 */
	private void mniNovoActionPerformed(ActionEvent e) {
		// Removendo o layout setado das tarefas.
		ac10 = null;
		// Excluindo o menu do Layout selecionado.
		excluirMenuLayoutSelecionado();
		fecharTelas();
	}

	private void mniCarregarLayoutActionPerformed(ActionEvent e) {
		try {
			// Setando o cursor como sendo de espera.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// SCD0101P1 receives this dialog as its owner; a ValidacaoException raised while it
			// runs is shown as a warning rather than as an error.
			SCD0101P1 p1 = new SCD0101P1(this);
			p1.setVisible(true);
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar layout dos cubos");
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void mniSalvarLayoutActionPerformed(ActionEvent e) {
		try {
			// Setando o cursor como sendo de espera.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Varrendo o desktop para atualizar a relação de entidades criadas
			// em tela.
			Component[] componentes = this.getDesktopPanel().getComponents();
			// Salvar as tarefas vinculadas entre sí.
			Ac10 ac10 = this.ac10;
			// With a layout already loaded, saving overwrites that layout without asking for a
			// name.
			if (ac10 != null) {
			} else {
				String nome = JOptionPane
						.showInputDialog("Informe o nome do Layout a ser salvo");
				// A null name means the input box was cancelled; the return still runs the finally
				// block, which resets the cursor.
				if (nome == null)
					return;
				// Layout names are looked up per logged user, so the same name can exist for
				// different users.
				Ac10 ac10Existente = new Ac10DAO()
						.findByUniqueKey(VariaveisDoSistemaVO.getInstance()
								.getUsuarioLogado().getAa30id(), nome);
				if (ac10Existente != null) {
					int confirm = Mensagem.exibirMensagem("Já existe um layout de nome " + nome +" deseja sobreescrevê-lo?",
							TipoMensagem.QUESTION);
					// An answer of 1 to the question aborts the save; any other answer reuses the
					// stored layout and overwrites its frame list.
					if (confirm == 1)
						return;
					else
						ac10 = ac10Existente;
				} else {
					ac10 = new Ac10();
					ac10.setAa65(VariaveisDoSistemaVO.getInstance()
							.getEmpresaCentralizadora(
									ac10.getNomeEmpCentralizadora()));
					ac10.setAc10nome(nome);
					ac10.setAa30(VariaveisDoSistemaVO.getInstance()
							.getUsuarioLogado());
				}
			}
			// Exclui os cubos associados ao layout.
			ac10.getAc101s().clear();
			// Salvar preferências de tamanho, posição da tela.
			for (Component c : componentes) {
				// Every desktop component is cast to CuboInternalFrame; any other kind of
				// component would throw, and that error would be reported through the generic
				// handler.
				SCD0101Inner cubotela = ((CuboInternalFrame) c)
						.getScd0101inner();
				cubotela.getCuboValues().getAc01();
				Ac101 ac101 = new Ac101();
				ac101.setAc01(cubotela.getCuboValues().getAc01());
				ac101.setAc101maxim(0);
				// Each Ac101 stores the frame's current bounds, with ac101maxim always written as
				// 0.
				ac101.setAc101x(c.getX());
				ac101.setAc101y(c.getY());
				ac101.setAc101largura(c.getWidth());
				ac101.setAc101altura(c.getHeight());
				ac10.addToAc101s(ac101);
			}
			new Ac10DAO().saveOrUpdate(ac10);
			this.ac10 = ac10;
			Mensagem.exibirMensagem("Layout salvo com sucesso");
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar layout dos cubos");
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void mniExcluirActionPerformed(ActionEvent e) {
		try {
			if (ac10 == null) {
				Mensagem
						.exibirMensagem(
								"Nenhum layout está abeto apra ser excluído",
								TipoMensagem.WARNING);
				return;
			}
			// An answer of 1 cancels the deletion.
			int confirm = Mensagem.exibirMensagem("Confirma a exclusão do layout: " + ac10.getAc10nome() + "?", TipoMensagem.QUESTION);
			if (confirm == 1)
				return;			
			// Frames are closed and the name item is removed before the layout is deleted. The
			// field is cleared only after the DAO delete succeeds.
			this.fecharTelas();
			this.excluirMenuLayoutSelecionado();
			new Ac10DAO().delete(ac10);
			ac10 = null;
			Mensagem.exibirMensagem("Layout excluído com sucesso");
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir layout");
			// Any failure while deleting also closes the whole dialog.
			dispose();
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}

	}

	/**
	 * The set of Ac101 entries is cast without a check, and frames open in that set's iteration
	 * order.
	 */
	@SuppressWarnings("unchecked")
	public void selecionarLayout(Ac10 ac10) {
		try {
			// Fechando todas as telas para abrir o Layout especificado.
			fecharTelas();
			// Abrir o layout selecionado.
			for (Ac101 ac101 : (Set<Ac101>) ac10.getAc101s()) {
				// A stored cube that abrir cannot find for the logged user is skipped, because
				// abrir then returns without adding a frame.
				abrir(ac101.getAc01().getAc01id(), ac101.getAc101x(), ac101
						.getAc101y(), ac101.getAc101largura(), ac101
						.getAc101altura());
			}
			// Setar o layout para salvar nas tarefas abertas.
			this.setAc10(ac10);
			// Excluindo o menu do Layout selecionado.
			excluirMenuLayoutSelecionado();
			// Incluir no menu o layout selecionado.
			JMenuItem mni =	new JMenuItem();
			mni.setText(ac10.getAc10nome());
			mnuLayout.add(mni);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar layout");
			// Any failure while loading also closes the whole dialog.
			dispose();
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void excluirMenuLayoutSelecionado() {
		// Os itens fixos do menu têm nome; o item do layout selecionado não.
		for (Component c : mnuLayout.getMenuComponents()) {
			if (c instanceof JMenuItem)
				if (c.getName() == null) {
					this.mnuLayout.remove(c);
				}
		}
	}

	private void fecharTelas() {
		// Varrendo o desktop para atualizar a relação de entidades criadas
		// em tela.
		Component[] componentes = this.getDesktopPanel().getComponents();
		for (Component c : componentes) {
			((CuboInternalFrame) c).dispose();
		}
	}

	/**
	 * Cells are the desktop size integer-divided by the column and row counts. For example, a
	 * 1366x700 desktop in 2x2 gives 683x350 cells, and any leftover pixels stay uncovered.
	 */
	private void manipularTelas(int linha, int coluna) {
		try {
			// Setando o cursor como sendo de espera.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			int larguraAtual = this.getDesktopPanel().getSize().width;
			int larguraStep = larguraAtual / coluna;
			int alturaAtual = this.getDesktopPanel().getSize().height;
			int alturaStep = alturaAtual / linha;
			Component[] frames = desktopPanel.getComponents();
			int uLinha = 0;
			int uColuna = 0;
			if (frames.length > 0) {
				// If there are more frames than cells, the warning is shown and no frame is moved.
				// For example, five frames cannot fit in 2x2.
				if (desktopPanel.getComponents().length > (linha * coluna))
					throw new ValidacaoException(
							"Existem muitos cubos abertos para organizá-los em "
									+ linha + " linha"
									+ (linha > 1 ? "s" : "") + " e " + coluna
									+ " coluna" + (coluna > 1 ? "s" : ""));
				for (int i = 0; i < frames.length; i++) {
					JInternalFrame tela = ((JInternalFrame) frames[i]);
					tela.setSize(new Dimension(larguraStep, alturaStep));
					// Frames are placed row by row, so frame i goes to column i % coluna and row i
					// / coluna. With three frames in 2x2, the third starts the second row.
					tela.setLocation(
							uColuna * larguraStep, uLinha * alturaStep);
					tela.setSelected(true);
					uColuna++;
					if (uColuna >= coluna) {
						uColuna = 0;
						uLinha++;
					}
				}
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao manipular Janelas");
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * When xRaiz is given, yRaiz, largura and altura must also be non-null, because they are
	 * unboxed into setBounds.
	 */
	public void abrir(Long id, Integer xRaiz, Integer yRaiz, Integer largura,
			Integer altura) throws Exception {
		// Setando o cursor como sendo de espera.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The lookup is scoped to the logged user; a null result adds no frame and throws nothing.
		Ac01 ac01 = new Ac01DAO().findByIdAndAa30(id, VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
		if (ac01 == null)
			return;
		SCD0101Inner cubo = new SCD0101Inner(this, ac01);
		CuboInternalFrame frame = new CuboInternalFrame(cubo, ac01);
		if (xRaiz != null)
			frame.setBounds(xRaiz, yRaiz, largura, altura);
		else
			frame.pack();
		// The frame is added and shown before filters and data load, so a failure later in this
		// method leaves the frame open.
		desktopPanel.add(frame);
		frame.setVisible(true);
		try {
			cubo.cuboValues.carregarFiltros();
			// With no filters, the data loads at once, tab 0 is disabled and tab 1 is selected.
			// With filters, tab 0 stays selected, most buttons and principal tab 1 are disabled,
			// and the auto-refresh timer is created.
			if (!cubo.cuboValues.possuiFiltro()) {
				cubo.carregarDados();
				cubo.getTbdDados().setEnabledAt(0, false);
				cubo.getTbdDados().setSelectedIndex(1);
			} else {
				cubo.getTbdDados().setEnabledAt(0, true);
				cubo.getTbdDados().setSelectedIndex(0);
				cubo.getBtnExportExcel().setEnabled(false);
				cubo.getBtnFiltroD().setEnabled(false);
				cubo.getBtnFiltroM().setEnabled(false);
				cubo.getBtnSemaforo().setEnabled(false);
				cubo.getBtnExportTXT().setEnabled(false);
				cubo.getBtnRefresh().setEnabled(false);
				cubo.getBtnAutoRefresh().setEnabled(false);
				cubo.getTbdPrincipal().setEnabledAt(1, false);
				cubo.getBtnAddMetrica().setEnabled(false);
				cubo.getBtnPrint().setEnabled(false);
				cubo.criarTimerAutoAtualizar();
			}
		} finally {
			// Retornando o cursor ao original.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void abrir(Long id) throws Exception {
		abrir(id, null, null, null, null);
	}

	public JMenuBar getMenuBar1() {
		return menuBar1;
	}

	public void setMenuBar1(JMenuBar menuBar1) {
		this.menuBar1 = menuBar1;
	}

	public JMenu getMenu1() {
		return menu1;
	}

	public void setMenu1(JMenu menu1) {
		this.menu1 = menu1;
	}

	public JMenuItem getMniAbrir() {
		return mniAbrir;
	}

	public void setMniAbrir(JMenuItem mniAbrir) {
		this.mniAbrir = mniAbrir;
	}

	public JDesktopPane getDesktopPanel() {
		return desktopPanel;
	}

	public void setDesktopPanel(JDesktopPane desktopPanel) {
		this.desktopPanel = desktopPanel;
	}

	public Ac10 getAc10() {
		return ac10;
	}

	public void setAc10(Ac10 ac10) {
		this.ac10 = ac10;
	}

}
