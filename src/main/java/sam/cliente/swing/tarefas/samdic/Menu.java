/*
 * The main SamDic window: a logo label above six blue, hand-cursor labels laid out with
 * FormLayout. Each label, when clicked, builds a new dialog from SamDic01 through SamDic06 with
 * this frame as owner and shows it. Any exception from building or showing a dialog is reported
 * through TelaErro, and the menu stays open. When the window closes,
 * DialogMultitecDAO.finalizaSistema runs in the windowClosing listener. Because JFrame notifies
 * listeners before applying its default close operation, that call happens before EXIT_ON_CLOSE
 * ends the JVM.
 */
package sam.cliente.swing.tarefas.samdic;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.kernel.DialogMultitecDAO;

public class Menu extends JFrame {

	private JPanel panel1;
	private JLabel label1;
	private JLabel lblSamDic1;
	private JLabel lblSamDic2;
	private JLabel lblSamDic3;
	private JLabel lblSamDic4;
	private JLabel lblSamDic5;
	private JLabel lblSamDic6;

	/** Creates new form Menu */
	public Menu() {
		initComponents();

	}

	private void initComponents() {
		this.panel1 = new JPanel();
		this.label1 = new JLabel();
		this.lblSamDic1 = new JLabel();
		this.lblSamDic2 = new JLabel();
		this.lblSamDic3 = new JLabel();
		this.lblSamDic4 = new JLabel();
		this.lblSamDic5 = new JLabel();
		this.lblSamDic6 = new JLabel();

		final CellConstraints cc = new CellConstraints();

		// ======== this ========
		setTitle("SamDic");
		// EXIT_ON_CLOSE ends the whole JVM once the window is closed, so this frame acts as the
		// application's exit point.
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// This listener runs before the default close operation, so the finalization below happens
		// first, even though the exit follows whatever its outcome.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				thisWindowClosing(e);
			}
		});
		final Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// ======== this.panel1 ========
		{
			this.panel1.setBackground(UIManager.getColor("Panel.background"));
			// Column 1 is a label-to-component gap, and column 2 fills and takes all extra width
			// (weight 1). Row 1 holds the logo, row 2 is a 10 dlu spacer, and the rows after
			// alternate between line gap and default height. The clickable labels therefore sit on
			// the even rows 4 through 14.
			this.panel1.setLayout(
					new FormLayout(
							new ColumnSpec[] { FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1) },
							new RowSpec[] { new RowSpec(RowSpec.FILL, Sizes.DEFAULT, 0), new RowSpec(Sizes.dluY(10)), FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
									FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
									FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC, FormFactory.DEFAULT_ROWSPEC }));

			// ---- label1 ----
			this.label1.setText("SamDic");
			this.label1.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/piram_anim_135x130.gif")));
			this.label1.setFont(new Font("Times New Roman", Font.PLAIN, 20));
			this.label1.setHorizontalAlignment(SwingConstants.CENTER);
			// Column 2, row 1: the logo spans the growing column and is centred horizontally.
			this.panel1.add(this.label1, cc.xy(2, 1));

			// ---- lblSamDic1 ----
			this.lblSamDic1.setText("Areas de Negócios");
			this.lblSamDic1.setFont(new Font("Tahoma", Font.BOLD, 11));
			this.lblSamDic1.setForeground(Color.blue);
			this.lblSamDic1.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
			this.lblSamDic1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			// mouseClicked fires only for a press and release at the same spot. A drag does not
			// open the dialog.
			this.lblSamDic1.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					lblSamDic1MouseClicked(e);
				}
			});
			// These rows must match the even default rows in the FormLayout above. Placing a label
			// on an odd row would put it in a line gap.
			this.panel1.add(this.lblSamDic1, cc.xy(2, 4));

			// ---- lblSamDic2 ----
			this.lblSamDic2.setText("Sistemas");
			this.lblSamDic2.setFont(new Font("Tahoma", Font.BOLD, 11));
			this.lblSamDic2.setForeground(Color.blue);
			this.lblSamDic2.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
			this.lblSamDic2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			this.lblSamDic2.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					lblSamDic2MouseClicked(e);
				}
			});
			this.panel1.add(this.lblSamDic2, cc.xy(2, 6));

			// ---- lblSamDic3 ----
			this.lblSamDic3.setText("Tabelas");
			this.lblSamDic3.setFont(new Font("Tahoma", Font.BOLD, 11));
			this.lblSamDic3.setForeground(Color.blue);
			this.lblSamDic3.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
			this.lblSamDic3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			this.lblSamDic3.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					lblSamDic3MouseClicked(e);
				}
			});
			this.panel1.add(this.lblSamDic3, cc.xy(2, 8));

			// ---- lblSamDic4 ----
			this.lblSamDic4.setText("Indices");
			this.lblSamDic4.setFont(new Font("Tahoma", Font.BOLD, 11));
			this.lblSamDic4.setForeground(Color.blue);
			this.lblSamDic4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
			this.lblSamDic4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			this.lblSamDic4.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					lblSamDic4MouseClicked(e);
				}
			});
			this.panel1.add(this.lblSamDic4, cc.xy(2, 10));

			// ---- lblSamDic5 ----
			this.lblSamDic5.setText("Manutenção no Banco de Dados");
			this.lblSamDic5.setFont(new Font("Tahoma", Font.BOLD, 11));
			this.lblSamDic5.setForeground(Color.blue);
			this.lblSamDic5.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
			this.lblSamDic5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			this.lblSamDic5.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					lblSamDic5MouseClicked(e);
				}
			});
			this.panel1.add(this.lblSamDic5, cc.xy(2, 12));

			// ---- lblSamDic6 ----
			this.lblSamDic6.setText("Tarefas");
			this.lblSamDic6.setFont(new Font("Tahoma", Font.BOLD, 11));
			this.lblSamDic6.setForeground(Color.blue);
			this.lblSamDic6.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/pg_down_16.gif")));
			this.lblSamDic6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			this.lblSamDic6.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(final MouseEvent e) {
					lblSamDic6MouseClicked(e);
				}
			});
			this.panel1.add(this.lblSamDic6, cc.xy(2, 14));
		}
		contentPane.add(this.panel1, BorderLayout.CENTER);
		// The frame uses a fixed size rather than pack(). Longer texts or bigger fonts in the
		// labels may be clipped at 265 by 310.
		setSize(265, 310);
		// A JFrame created this way has no owner, so getOwner() returns null and the window is
		// centred on the screen.
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Each click creates a fresh SamDic01, so no state carries over between openings.
	 */
	private void lblSamDic1MouseClicked(final MouseEvent e) {
		try {
			final SamDic01 samDic = new SamDic01(this);
			samDic.setVisible(true);
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}

	/**
	 * This is the same pattern as the first label; each click creates a new SamDic02.
	 */
	private void lblSamDic2MouseClicked(final MouseEvent e) {
		try {
			final SamDic02 samDic = new SamDic02(this);
			samDic.setVisible(true);
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}

	/**
	 * This is the same pattern; each click creates a new SamDic03.
	 */
	private void lblSamDic3MouseClicked(final MouseEvent e) {
		try {
			final SamDic03 samDic = new SamDic03(this);
			samDic.setVisible(true);
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}

	/**
	 * This is the same pattern; each click creates a new SamDic04.
	 */
	private void lblSamDic4MouseClicked(final MouseEvent e) {
		try {
			final SamDic04 samDic = new SamDic04(this);
			samDic.setVisible(true);
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}

	/**
	 * This is the same pattern; each click creates a new SamDic05.
	 */
	private void lblSamDic5MouseClicked(final MouseEvent e) {
		try {
			final SamDic05 samDic = new SamDic05(this);
			samDic.setVisible(true);
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}

	/**
	 * This is the same pattern; each click creates a new SamDic06.
	 */
	private void lblSamDic6MouseClicked(final MouseEvent e) {
		try {
			final SamDic06 samDic = new SamDic06(this);
			samDic.setVisible(true);
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}

	/**
	 * If finalizaSistema throws, the error is shown, but the window still closes and the JVM still
	 * exits through EXIT_ON_CLOSE.
	 */
	private void thisWindowClosing(final WindowEvent e) {
		try {
			new DialogMultitecDAO().finalizaSistema();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1);
		}
	}
}
