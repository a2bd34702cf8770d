package sam.cliente.swing.tarefas.cas;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;

/**
 * Screen that fills its combo boxes from the legend data and reads the parameter
 * that turns on the company-registration inconsistency check when the window loads,
 * and enables or disables the screen controls according to the current operation.
 */
public class CAS0406 extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro {
    //-----------------------------------------------------------<editor-fold defaultstate="collapsed" desc="Campos">
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65pessoa;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65coop;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65constr;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65instit;

    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65crt;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65regimetrib;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65tipoAtiv;

    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65indNatPJ;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65metAprop;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65tipoContrib;

    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65regTrib;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65SFPTI1;

    private sam.cliente.swing.kernel.componentes.Button btnCertNfs;
    private sam.cliente.swing.kernel.componentes.Panel pnlEsocial;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65contrapr;

    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65sitpj;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65regponto;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbAa65pcd;

    private sam.cliente.swing.kernel.componentes.Button btnCertESocial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAa65redti;
    private sam.dao.cas.Aa131DAO aa131dao;
    private sam.dao.cgs.Ab01DAO ab01Dao;
    private boolean verifInconsEmp;
    //------------------------------------------------------------</editor-fold>
    @Override
    protected void windowLoad() {
        //========================================================<editor-fold desc="Combos Pessoa Física/Jurídica">
        this.cmbAa65pessoa.addItens(this.aa131dao.findLegendaByNome("aa65pessoa"));
        this.cmbAa65regTrib.addItens(this.aa131dao.findLegendaByNome("aa65regtrib"));
        this.cmbAa65crt.addItens(this.aa131dao.findLegendaByNome("aa65crt"));
        this.cmbAa65regimetrib.addItens(this.aa131dao.findLegendaByNome("aa65regimetrib"));
        this.cmbAa65indNatPJ.addItens(this.aa131dao.findLegendaByNome("aa65indnatpj"));
        this.cmbAa65tipoAtiv.addItens(this.aa131dao.findLegendaByNome("aa65tipoativ"));
        this.cmbAa65metAprop.addItens(this.aa131dao.findLegendaByNome("aa65metaprop"));
        this.cmbAa65tipoContrib.addItens(this.aa131dao.findLegendaByNome("aa65tipocontrib"));
        this.cmbAa65SFPTI1.addItens(this.aa131dao.findLegendaByNome("aa65sfpti1"));
        //-----------------------------------------------------</editor-fold>
        this.cmbAa65instit.addItens(this.aa131dao.findLegendaByNome("aa65instit"));
        //======================================================<editor-fold desc="Combos ESocial">
        this.cmbAa65contrapr.addItens(this.aa131dao.findLegendaByNome("aa65contrapr"));
        this.cmbAa65sitpj.addItens(this.aa131dao.findLegendaByNome("aa65sitpj"));
        this.cmbAa65regponto.addItens(this.aa131dao.findLegendaByNome("aa65regponto"));
        this.cmbAa65pcd.addItens(this.aa131dao.findLegendaByNome("aa65pcd"));
        //-----------------------------------------------------</editor-fold>
        this.cmbAa65coop.addItens(this.aa131dao.findLegendaByNome("aa65coop"));
        this.cmbAa65constr.addItens(this.aa131dao.findLegendaByNome("aa65constr"));
        //Buscar o valor do parâmetro que indica se deve verificar inconsistências no cadastro da Empresa
        Decimal decimal = this.ab01Dao.findOneDecimalByCcp("VERIFINCONSEMP", "CAS");
        // The parameter is read only after every combo is filled, so a missing parameter still
        // leaves the combos populated. On null, verifInconsEmp is not assigned here.
        if (decimal == null) {
            Mensagem.exibirMensagem("Necessário informar o conteúdo do parâmetro CAS-VERIFINCONSEMP", TipoMensagem.INFORMATION);
            return;
        }
        // Only a value of exactly 1 turns the check on. 0, 2 or any other value leaves it false.
        this.verifInconsEmp = decimal.intValue() == 1;
    }

    @Override
    protected void operarTela() {
        // getOperacao() must not return null here, because equals is called on its result.
        if (super.getOperacao().equals("i")) {
            this.preencheSpreadEmpresaCentralizadora();
            this.preencheSpreadSubsTributaria();
        }
        // Both certificate buttons are enabled for "i" and "a". No branch here disables them for
        // other operations, so they keep whatever state they already had.
        if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            this.btnCertNfs.setHabilitado(true);
            this.btnCertESocial.setHabilitado(true);
        }
        // The eSocial panel is disabled only for "c", and no branch here re-enables it for "i" or
        // "a".
        if (super.getOperacao().equals("c")) {
            this.pnlEsocial.setHabilitado(false);
        }
        // This runs for every operation, including "i" and "a", so txtAa65redti can never be
        // edited from this screen.
        this.txtAa65redti.setHabilitado(false);
    }
}
